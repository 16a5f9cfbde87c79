/*
 * Contract for renderers that draw a held item on a player using the vanilla model. The mesh layer
 * calls canRenderInHand, then getVanillaArmature to choose which pose matrices to build, then
 * renderOnVanillaPlayer with them.
 */
package com.nornetix.fight_more.client.mesh;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

public interface FightMoreVanillaItemRenderer {
	boolean canRenderInHand(InteractionHand hand);

	Armature getVanillaArmature(ItemStack stack);

	/**
	 * The default ignores the stack: the main hand attaches to Tool_R and the off hand to Tool_L.
	 */
	default String getAttachmentJointName(final ItemStack stack, final InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? "Tool_R" : "Tool_L";
	}

	void renderOnVanillaPlayer(ItemStack stack, InteractionHand hand, Armature sourceArmature,
							   OpenMatrix4f[] vanillaPlayerPoseMatrices, MultiBufferSource bufferSource,
							   PoseStack poseStack, int packedLight);
}
