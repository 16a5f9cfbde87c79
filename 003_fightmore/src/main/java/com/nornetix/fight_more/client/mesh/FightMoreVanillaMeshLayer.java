/*
 * Player render layer that draws Epic Fight skinned armor and held items on the vanilla model when
 * Epic Fight is not overriding the render. Each call turns the vanilla model's current part poses
 * into pose matrices per armature. These are cached in a per-call identity map, so armor and both
 * hands share matrices when they use the same armature instance. The pose stack is pushed and
 * moved into Epic Fight space; armor, then the main-hand item, then the off-hand item are drawn,
 * and the stack is popped.
 */
package com.nornetix.fight_more.client.mesh;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.gameasset.Armatures;

public class FightMoreVanillaMeshLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	/**
	 * One armor renderer per layer, holding the trim atlas it looked up when the layer was built.
	 */
	private final FightMoreVanillaArmorRenderer armorRenderer = new FightMoreVanillaArmorRenderer();

	public FightMoreVanillaMeshLayer(final RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
		super(parent);
	}

	@Override
	public void m_6494_(final PoseStack poseStack, final MultiBufferSource buffer, final int packedLight,
						final AbstractClientPlayer player, final float limbSwing, final float limbSwingAmount,
						final float partialTick, final float ageInTicks, final float netHeadYaw,
						final float headPitch) {
		// Skips invisible players, and players whose Epic Fight patch renders them itself.
		if (player.m_20145_() || !FightMoreMeshResources.shouldRenderVanillaPlayer(player)) {
			return;
		}

		PlayerModel<AbstractClientPlayer> playerModel = this.m_117386_();
		// Compares armatures by reference; the map is rebuilt on every call so the poses match
		// this frame's model.
		Map<Armature, OpenMatrix4f[]> poseCache = new IdentityHashMap<>();
		Armature biped = Armatures.BIPED.get();
		OpenMatrix4f[] bipedPoses = poseCache.computeIfAbsent(biped,
				armature -> FightMoreVanillaPoseAdapter.createPoseMatrices(playerModel, armature));

		// Push and pop are paired so the space change below does not leak into later layers.
		poseStack.m_85836_();
		// Must run before any drawing, because the meshes and pose matrices are in Epic Fight
		// space.
		FightMoreVanillaPoseAdapter.removeVanillaModelTransform(poseStack);
		this.armorRenderer.render(player, playerModel, biped, bipedPoses, poseStack, buffer, packedLight);
		this.renderHeldItem(player.m_21205_(), InteractionHand.MAIN_HAND, playerModel, poseCache,
				poseStack, buffer, packedLight);
		this.renderHeldItem(player.m_21206_(), InteractionHand.OFF_HAND, playerModel, poseCache,
				poseStack, buffer, packedLight);
		poseStack.m_85849_();
	}

	private void renderHeldItem(final ItemStack stack, final InteractionHand hand,
								final PlayerModel<AbstractClientPlayer> playerModel,
								final Map<Armature, OpenMatrix4f[]> poseCache, final PoseStack poseStack,
								final MultiBufferSource buffer, final int packedLight) {
		FightMoreVanillaItemRenderer renderer = FightMoreMeshResources.getItemRenderer(stack);
		// An empty stack, an unsupported item or a refused hand leaves that hand undrawn.
		if (renderer == null || !renderer.canRenderInHand(hand)) {
			return;
		}

		Armature armature = renderer.getVanillaArmature(stack);
		// Reuses the biped matrices when the renderer returns the same armature instance.
		OpenMatrix4f[] poses = poseCache.computeIfAbsent(armature,
				value -> FightMoreVanillaPoseAdapter.createPoseMatrices(playerModel, value));
		renderer.renderOnVanillaPlayer(stack, hand, armature, poses, buffer, poseStack, packedLight);
	}
}
