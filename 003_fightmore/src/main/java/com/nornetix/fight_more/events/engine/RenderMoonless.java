/*
 * Draws an Epic Fight entity's held weapon at its tool joint. If the item's JSON names a
 * "second_model" item, it also draws that item at the matching hand joint. The second item is
 * looked up once when the renderer is built. The held stack is drawn first, and then the same
 * matrix object is reloaded for the second draw. Both draws use the Tool_R correction and a
 * display context picked from the hand.
 */
package com.nornetix.fight_more.events.engine;

import com.google.gson.JsonElement;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

import reascer.wom.armature.ArmedToolHolderArmature;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;
import yesman.epicfight.model.armature.HumanoidArmature;
import yesman.epicfight.model.armature.types.ToolHolderArmature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

@OnlyIn(Dist.CLIENT)
public class RenderMoonless extends RenderItemBase {
    /**
     * Resolved once per renderer; a shared constant stack is stored when the JSON has no
     * second_model key.
     */
    private final ItemStack secondModel;

    public RenderMoonless(JsonElement jsonElement) {
        super(jsonElement);
        
        // A null registry result throws here, so a bad id fails when the renderer is built rather
        // than on each frame.
        if (jsonElement.getAsJsonObject().has("second_model"))
            this.secondModel = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(jsonElement.getAsJsonObject().get("second_model").getAsString()))));
        else
            this.secondModel = ItemStack.f_41583_;
    }

    @Override
    public void renderItemInHand(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand, OpenMatrix4f[] poses, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        Armature armature = entitypatch.getArmature();
        // Entities whose armature has no tool joints get nothing drawn, not even the held stack.
        if (!(armature instanceof ToolHolderArmature toolHolder)) return;

        // The Tool_R correction serves both hands; only the joint and the display context change
        // with the hand.
        OpenMatrix4f modelMatrix = new OpenMatrix4f(this.mainhandCorrectionTransforms.get("Tool_R"));
        boolean isInMainhand = hand == InteractionHand.MAIN_HAND;

        Joint holdingHand = isInMainhand ? toolHolder.rightToolJoint() : toolHolder.leftToolJoint();
        OpenMatrix4f jointTransform = poses[holdingHand.getId()];

        modelMatrix.mulFront(jointTransform);
        poseStack.m_85836_();
        MathUtils.mulStack(poseStack, modelMatrix);
        ItemDisplayContext transformType = isInMainhand ? ItemDisplayContext.THIRD_PERSON_RIGHT_HAND : ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
        Minecraft.m_91087_().m_91291_().m_269128_(stack, transformType, 255, OverlayTexture.f_118083_, poseStack, buffer, null, 0);
        poseStack.m_85849_();

        // Without a configured second model the method ends after the first draw.
        if (this.secondModel.m_41619_())
            return;

        // The second model is attached to the hand joint rather than the tool joint
        Joint holdingHand2 = null;

        if (armature instanceof HumanoidArmature humanoidArmature) {
            holdingHand2 = isInMainhand ? humanoidArmature.handR : humanoidArmature.handL;
        }

        // This check runs after the humanoid one, so an armature matching both types takes its
        // hand joints from ArmedToolHolderArmature.
        if (armature instanceof ArmedToolHolderArmature armedToolHolder) {
            holdingHand2 = isInMainhand ? armedToolHolder.rightHandJoint() : armedToolHolder.leftHandJoint();
        }

        // An armature of neither kind offers no hand joint, so the second model is skipped.
        if (holdingHand2 != null) {
            jointTransform = poses[holdingHand2.getId()];
        } else {
            return;
        }

        // Resets the matrix from the correction, which discards the tool-joint pose used for the
        // first draw.
        modelMatrix.load(this.mainhandCorrectionTransforms.get("Tool_R"));
        modelMatrix.mulFront(jointTransform);
        // Adds a small fixed offset of (-0.001, -0.02, -0.08) after the hand pose is composed.
        modelMatrix.translate(-0.001F, -0.02F, -0.08F);
        poseStack.m_85836_();
        MathUtils.mulStack(poseStack, modelMatrix);
        // Reuses the display context chosen for the held stack.
        Minecraft.m_91087_().m_91291_().m_269128_(this.secondModel, transformType, 255, OverlayTexture.f_118083_, poseStack, buffer, null, 0);
        poseStack.m_85849_();
    }
}
