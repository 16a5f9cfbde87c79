// Stand-in for Minecraft's player inventory: 36 main slots (the hotbar first), then the 4 armour slots (feet, legs,
// chest, head) and the off hand, as stacks; the selected hotbar slot is the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Inventory {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(41, ItemStack.f_41583_));
    /** items: the 36 main slots, the hotbar first */
    public final List<ItemStack> f_35974_ = items.subList(0, 36);
    /** armor */
    public final List<ItemStack> f_35975_ = items.subList(36, 40);
    /** offhand */
    public final List<ItemStack> f_35976_ = items.subList(40, 41);
    /** selected: the hotbar slot in the main hand */
    public int f_35977_;
    /** player */
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /** replaceWith: every slot and the selection as the other inventory has them */
    public void m_36006_(Inventory other) {
        for (int slot = 0; slot < items.size(); slot++) {
            items.set(slot, other.items.get(slot).m_41777_());
        }
        f_35977_ = other.f_35977_;
    }

    /** getContainerSize */
    public int m_6643_() {
        return items.size();
    }

    /** getItem */
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    /** setItem */
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
    }
}
