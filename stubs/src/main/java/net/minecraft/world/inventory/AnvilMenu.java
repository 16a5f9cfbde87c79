// Stand-in for Minecraft's anvil menu: two input slots and a result slot. A change of the inputs makes the result
// through Forge's anvil hook (vanilla's own repairs and renames are not here); taking it uses up the inputs.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

import java.util.List;

public class AnvilMenu {
    private final Player player;
    /** inputSlots */
    protected final Container f_39769_ = new SimpleContainer(2) {
        @Override
        public void m_6596_() {
            m_6640_();
        }
    };
    /** resultSlots */
    protected final Container f_39768_ = new SimpleContainer(1);
    private final List<Slot> slots;
    /** repairItemCountCost: how many of the right stack the result uses up */
    public int f_39000_;
    private int cost;

    public AnvilMenu(int containerId, Inventory playerInventory) {
        this.player = playerInventory.f_35978_;
        this.slots = List.of(new Slot(f_39769_, 0, 27, 47), new Slot(f_39769_, 1, 76, 47), new Slot(f_39768_, 0, 134, 47) {
            @Override
            public void m_142406_(Player player, ItemStack stack) {
                m_142365_(player, stack);
            }
        });
    }

    /** getSlot: 0 and 1 the inputs, 2 the result */
    public Slot m_38853_(int index) {
        return slots.get(index);
    }

    /** createResult: none unless Forge's anvil hook gives one for a left stack */
    public void m_6640_() {
        f_39768_.m_6836_(0, ItemStack.f_41583_);
        cost = 0;
        if (f_39769_.m_8020_(0).m_41619_()) {
            return;
        }
        f_39000_ = 0;
        ForgeHooks.onAnvilChange(this, f_39769_.m_8020_(0), f_39769_.m_8020_(1), f_39768_, "", 0, player);
    }

    /** onTake: the left stack goes, and as many of the right one as the result used (all when none is said) */
    protected void m_142365_(Player player, ItemStack stack) {
        f_39769_.m_6836_(0, ItemStack.f_41583_);
        ItemStack right = f_39769_.m_8020_(1);
        if (f_39000_ > 0 && right.m_41613_() > f_39000_) {
            right.m_41774_(f_39000_);
            f_39769_.m_6836_(1, right);
        } else {
            f_39769_.m_6836_(1, ItemStack.f_41583_);
        }
    }

    /** setMaximumCost */
    public void setMaximumCost(int cost) {
        this.cost = cost;
    }

    /** getCost */
    public int m_39028_() {
        return cost;
    }
}
