// Stand-in for Minecraft's entity renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /** getTextureLocation */
    public abstract ResourceLocation m_5478_(T entity);

    /** shouldRender: as the entity says for its distance from the camera at x, y, z (no view frustum here: the frame looks all around) */
    public boolean m_5523_(T entity, double x, double y, double z) {
        return entity.m_6000_(x, y, z);
    }

    /** getRenderOffset */
    public Vec3 m_7860_(T entity, float partialTicks) {
        return Vec3.f_82478_;
    }

    /** render */
    public abstract void m_7392_(T entity, float yRot, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight);
}
