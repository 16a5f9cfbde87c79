// Stand-in for Clockwork's armour model: files named after the piece.
package dev.xylonity.bonsai.clockwork.client.armor.model;

import dev.xylonity.bonsai.clockwork.common.item.generic.GenericGeckoArmorItem;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.model.GeoModel;

/**
 * Names no animation file here, while a GeckoLib model must also give one.
 */
public class GenericArmorItemModel extends GeoModel<GenericGeckoArmorItem> {
    private final String name;

    public GenericArmorItemModel(String name) {
        this.name = name;
    }

    @Override
    public ResourceLocation getModelResource(GenericGeckoArmorItem animatable) {
        return new ResourceLocation("clockwork", "geo/" + name + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GenericGeckoArmorItem animatable) {
        return new ResourceLocation("clockwork", "textures/armor/" + name + ".png");
    }
}
