// Stand-in for Minecraft's dropped item renderer: the stack, as on the ground.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemDisplayContext;

public class ItemEntityRenderer extends EntityRenderer<ItemEntity> {
    public ItemEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /** getTextureLocation: the block atlas */
    @Override
    public ResourceLocation m_5478_(ItemEntity entity) {
        return new ResourceLocation("textures/atlas/blocks.png");
    }

    @Override
    public void m_7392_(ItemEntity entity, float yRot, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The stack is drawn once without bobbing, spinning or extra copies for larger counts,
        // unlike Minecraft.
        Minecraft.m_91087_().m_91291_().m_269128_(entity.m_32055_(), ItemDisplayContext.GROUND, packedLight, OverlayTexture.f_118083_,
                poseStack, buffer, entity.m_9236_(), entity.m_19879_());
    }
}
