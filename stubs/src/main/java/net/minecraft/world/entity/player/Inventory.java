// Stand-in for Minecraft's player inventory: 36 main slots (the hotbar first), then the 4 armour slots and the off
// hand, as stacks. The stand-in player's hands and armour are its equipment slots, apart from these.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Inventory {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(41, ItemStack.f_41583_));
    /** items: the 36 main slots, the hotbar first */
    public final List<ItemStack> f_35974_ = items.subList(0, 36);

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
