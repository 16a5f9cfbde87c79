/*
 * Replaces vanilla armor rendering for items that FightMoreMeshResources reports as having a mesh
 * model. For armor stands, the mesh is drawn here, posed from the layer's parent humanoid model
 * through the biped armature, and the vanilla piece is cancelled. For players that
 * FightMoreMeshResources marks for vanilla rendering, the vanilla piece is only cancelled. Every
 * other case falls through to vanilla rendering.
 */
package com.nornetix.fight_more.mixin.avalon;

import com.nornetix.fight_more.client.mesh.FightMoreMeshResources;
import com.nornetix.fight_more.client.mesh.FightMoreVanillaArmorRenderer;
import com.nornetix.fight_more.client.mesh.FightMoreVanillaPoseAdapter;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.gameasset.Armatures;

@Mixin(HumanoidArmorLayer.class)
public abstract class HumanoidArmorMeshMixin {
    /**
     * Created on the first armor-stand draw, then reused for every later call on this layer
     * instance.
     */
    @Unique
    private FightMoreVanillaArmorRenderer fightMore$armorRenderer;

    @Inject(method = "renderArmorPiece", at = @At("HEAD"), cancellable = true)
    private void fightMore$renderMeshArmor(PoseStack poseStack, MultiBufferSource buffer, LivingEntity entity, EquipmentSlot slot, int packedLight, HumanoidModel<?> armorModel, CallbackInfo ci) {
        ItemStack stack = entity.m_6844_(slot);

        if (!FightMoreMeshResources.hasArmorModel(stack)) {
            return;
        }

        // Armor stands get the mesh armor drawn here, posed from their vanilla model
        if (entity instanceof ArmorStand armorStand) {
            // The cast through Object lets the mixin call m_117386_, which the target class
            // inherits from RenderLayer.
            EntityModel<?> parentModel = ((RenderLayer<?, ?>) (Object) this).m_117386_();

            if (parentModel instanceof HumanoidModel<?> humanoidModel) {
                if (this.fightMore$armorRenderer == null) {
                    this.fightMore$armorRenderer = new FightMoreVanillaArmorRenderer();
                }

                Armature armature = Armatures.BIPED.get();
                // Pose matrices are built again on every call from the humanoid model for the
                // biped armature.
                OpenMatrix4f[] poses = FightMoreVanillaPoseAdapter.createPoseMatrices(humanoidModel, armature);

                // This call and m_85849_ after the draw enclose the vanilla-transform removal and
                // the mesh draw.
                poseStack.m_85836_();
                FightMoreVanillaPoseAdapter.removeVanillaModelTransform(poseStack);
                this.fightMore$armorRenderer.renderSlot(armorStand, humanoidModel, slot, armature, poses, poseStack, buffer, packedLight);
                poseStack.m_85849_();

                // Cancels only when the parent model is humanoid; otherwise vanilla draws the
                // piece.
                ci.cancel();
            }

            // Armor stands never reach the player check below.
            return;
        }

        if (entity instanceof AbstractClientPlayer player && FightMoreMeshResources.shouldRenderVanillaPlayer(player)) {
            ci.cancel();
        }
    }
}
