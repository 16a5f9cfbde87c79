// Stand-in for Weapons of Minecraft's Gesetz weapon item.
package reascer.wom.world.item;

import net.minecraft.world.item.Item;

public class GesetzItem extends Item {
    public GesetzItem(Properties properties) {
        super(properties);
    }
}
