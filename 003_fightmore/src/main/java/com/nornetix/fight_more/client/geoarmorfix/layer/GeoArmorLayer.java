package com.nornetix.fight_more.client.geoarmorfix.layer;

import com.nornetix.fight_more.client.geoarmorfix.ArmatureBinder;
import com.nornetix.fight_more.client.geoarmorfix.GeoArmorBridge;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * Renders deferred GeckoLib armor models of a living entity on top of the
 * Epic Fight armature:
 * <ol>
 *   <li>takes the per-slot armor models collected in {@link GeoArmorBridge};</li>
 *   <li>binds the armature to the entity's vanilla {@link HumanoidModel} via
 *       {@link ArmatureBinder};</li>
 *   <li>for each slot, pushes the armature anchor onto the PoseStack and renders
 *       the armor model;</li>
 *   <li>restores the vanilla model state afterwards.</li>
 * </ol>
 */
public class GeoArmorLayer<E extends LivingEntity, T extends LivingEntityPatch<E>, M extends EntityModel<E>>
		extends PatchedLayer<E, T, M, RenderLayer<E, M>> {

	protected void renderLayer(T entitypatch, E entityliving, RenderLayer<E, M> unusedLayer,
			PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses,
			float bob, float yRot, float xRot, float partialTicks) {
		// Returns before anything is bound when no armor models were deferred for this entity, so
		// the vanilla model is left untouched.
		Map<EquipmentSlot, HumanoidModel<?>> deferred = GeoArmorBridge.take(entityliving);
		if (deferred.isEmpty()) {
			return;
		}

		Armature armature = entitypatch.getArmature();
		HumanoidModel<?> parentModel = ArmatureBinder.humanoidModelOf(entityliving);
		// Without a vanilla humanoid model there is nothing to bind the armature to, so the
		// deferred armor is not drawn this frame.
		if (parentModel == null) {
			return;
		}

		// 绑定骨骼到原版模型，渲染结束后通过快照还原
		ArmatureBinder.Snapshot snapshot = ArmatureBinder.bind(parentModel, armature, poses);
		// The outer finally restores the snapshot even if a slot's render throws something the
		// inner catch lets through, so the vanilla model does not stay bound to the armature.
		try {
			for (Map.Entry<EquipmentSlot, HumanoidModel<?>> entry : deferred.entrySet()) {

				// 每个部位独占一个栈帧，渲染后在 finally 中弹出
				ArmatureBinder.pushAnchor(poseStack, armature, poses);
				// LinkageError is caught as well as RuntimeException, so an armor model that fails
				// to link skips only its own slot and the other slots still render.
				try {
					HumanoidModel<?> armorModel = entry.getValue();
					// The colour arguments are all 1.0, so the armor is drawn untinted at full
					// alpha.
					armorModel.m_7695_(poseStack, null, packedLight, OverlayTexture.f_118083_,
							1.0F, 1.0F, 1.0F, 1.0F);
				} catch (LinkageError | RuntimeException ignored) {
					// 单个部位渲染失败时跳过
				} finally {
					poseStack.m_85849_();
				}
			}
		} finally {
			snapshot.restore(parentModel);
		}
	}
}
