// Stand-in for Weapons of Minecraft's Herrscher weapon item: one to a stack, with durability.
package reascer.wom.world.item;

import net.minecraft.world.item.Item;

public class HerscherItem extends Item {
    public HerscherItem(Properties properties) {
        super(properties.m_41499_(1561));
    }
}
