// Stand-in for Minecraft's armour stand renderer: the stand, then its armour.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.ArmorStand;

public class ArmorStandRenderer extends LivingEntityRenderer<ArmorStand, HumanoidModel<ArmorStand>> {
    public ArmorStandRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(), 0.0F);
        // Only the armour layer is added, unlike Minecraft, which also adds held item, elytra and
        // head layers.
        m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(), new HumanoidModel<>()));
    }

    @Override
    public ResourceLocation m_5478_(ArmorStand armorStand) {
        return new ResourceLocation("textures/entity/armorstand/wood.png");
    }
}
