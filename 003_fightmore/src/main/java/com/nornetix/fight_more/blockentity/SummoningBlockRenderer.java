/*
 * Client renderer for summoning blocks: on each frame it draws the block's required item,
 * ground-style, centred over the block and a quarter block above its top, under the block's own
 * light.
 */
package com.nornetix.fight_more.blockentity;

import com.nornetix.fight_more.item.SummoningBlock;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the block's required item floating above its centre.
 */
public class SummoningBlockRenderer implements BlockEntityRenderer<SummoningBlockEntity> {
    public SummoningBlockRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(SummoningBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer,
                        int packedLight, int packedOverlay) {
        // The cast holds only because this block entity type is valid just for SummoningBlock
        // blocks.
        SummoningBlock block = (SummoningBlock) blockEntity.m_58900_().m_60734_();
        // The push and the matching pop keep the translation from leaking into whatever is drawn
        // next.
        poseStack.m_85836_();
        // The 0.5 offsets on x and z centre the item horizontally, and 1.25 lifts it a quarter
        // block above the top face.
        poseStack.m_85837_(0.5D, 1.25D, 0.5D);
        // A fresh one-item stack is built on every frame, and the final 0 is the seed.
        Minecraft.m_91087_().m_91291_().m_269128_(new ItemStack(block.getRequiredItem()), ItemDisplayContext.GROUND, packedLight,
                packedOverlay, poseStack, buffer, Minecraft.m_91087_().f_91073_, 0);
        poseStack.m_85849_();
    }
}
