// Stand-in for Minecraft's menu slot: one place of a container, which a player fills or takes from.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int index;

    public Slot(Container container, int index, int x, int y) {
        this.container = container;
        this.index = index;
    }

    /** getItem */
    public ItemStack m_7993_() {
        return container.m_8020_(index);
    }

    /** set */
    public void m_5852_(ItemStack stack) {
        container.m_6836_(index, stack);
    }

    /** onTake: the player took this slot's stack */
    public void m_142406_(Player player, ItemStack stack) {
        container.m_6596_();
    }
}
