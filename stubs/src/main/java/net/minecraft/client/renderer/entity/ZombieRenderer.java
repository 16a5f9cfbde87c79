// Stand-in for Minecraft's zombie renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieRenderer extends LivingEntityRenderer<Zombie, HumanoidModel<Zombie>> {
    public ZombieRenderer(EntityRendererProvider.Context context) {
        // No armour or held-item layers, unlike Minecraft's.
        super(context, new HumanoidModel<>(), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(Zombie zombie) {
        return new ResourceLocation("textures/entity/zombie/zombie.png");
    }
}
