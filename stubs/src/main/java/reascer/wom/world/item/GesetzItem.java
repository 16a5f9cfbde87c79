// Stand-in for Weapons of Minecraft's Gesetz weapon item: one to a stack, with durability.
package reascer.wom.world.item;

import net.minecraft.world.item.Item;

public class GesetzItem extends Item {
    public GesetzItem(Properties properties) {
        super(properties.m_41499_(1561));
    }
}
