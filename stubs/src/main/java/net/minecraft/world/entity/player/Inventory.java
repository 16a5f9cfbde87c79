// Stand-in for Minecraft's player inventory: 36 main slots (the hotbar first), then the 4 armour slots and the off
// hand, as stacks. The stand-in player's hands and armour are its equipment slots, apart from these.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Inventory {
    /** items: the 36 main slots */
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    private final List<ItemStack> others = new ArrayList<>(Collections.nCopies(5, ItemStack.f_41583_));

    /** getContainerSize */
    public int m_6643_() {
        return f_35974_.size() + others.size();
    }

    /** getItem */
    public ItemStack m_8020_(int slot) {
        return slot < f_35974_.size() ? f_35974_.get(slot) : others.get(slot - f_35974_.size());
    }

    /** setItem */
    public void m_6836_(int slot, ItemStack stack) {
        if (slot < f_35974_.size()) {
            f_35974_.set(slot, stack);
        } else {
            others.set(slot - f_35974_.size(), stack);
        }
    }
}
