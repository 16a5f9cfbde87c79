// Stand-in for Clockwork's GeckoLib armour item.
package dev.xylonity.bonsai.clockwork.common.item.generic;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class GenericGeckoArmorItem extends ArmorItem {
    public GenericGeckoArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }
}
