// Stand-in for Minecraft's renderer that draws nothing; here also for the other mods' entities, whose own renderers
// are not reproduced.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class NoopRenderer<T extends Entity> extends EntityRenderer<T> {
    public NoopRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /** getTextureLocation: the block atlas */
    @Override
    public ResourceLocation m_5478_(T entity) {
        return new ResourceLocation("textures/atlas/blocks.png");
    }

    @Override
    public void m_7392_(T entity, float yRot, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
    }
}
