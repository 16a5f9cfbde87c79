// Stand-in for Minecraft's block entity render dispatcher: each block entity to its type's renderer, at its place
// seen from the camera.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

import java.util.Map;

public class BlockEntityRenderDispatcher {
    private Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = Map.of();

    /** render */
    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> void m_112267_(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
        BlockEntityRenderer<E> renderer = (BlockEntityRenderer<E>) renderers.get(blockEntity.m_58903_());
        if (renderer != null) {
            BlockPos pos = blockEntity.m_58899_();
            Entity camera = Minecraft.m_91087_().m_91288_();
            poseStack.m_85836_();
            // The offset is from the camera entity's feet, and the light is fixed, unlike
            // Minecraft, which uses the camera's position and the level's light.
            poseStack.m_85837_(pos.m_123341_() - camera.m_20185_(), pos.m_123342_() - camera.m_20186_(), pos.m_123343_() - camera.m_20189_());
            renderer.m_6922_(blockEntity, partialTick, poseStack, buffer, 15728880, OverlayTexture.f_118083_);
            poseStack.m_85849_();
        }
    }

    /** onResourceManagerReload */
    public void m_6213_(ResourceManager resourceManager) {
        renderers = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context());
    }
}
