/*
 * Draws a held Epic Fight item at a tool-holder armature's tool joint, then optionally an aura
 * item over it and a second item at the hand joint. The constructor reads optional aura and
 * second_model item ids from the JSON, and renderItemInHand uses them on every call. The aura
 * shows steadily while the player's REGIERUNG skill has GUARD_POINT true, and pulses while
 * HERRSCHER_PASSIVE STACK is above zero. The second model is drawn after the first push is popped,
 * using its own matrix rebuilt from the correction transform.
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
import reascer.wom.gameasset.WOMSkills;
import reascer.wom.skill.WOMSkillDataKeys;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;
import yesman.epicfight.model.armature.HumanoidArmature;
import yesman.epicfight.model.armature.types.ToolHolderArmature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@OnlyIn(Dist.CLIENT)
public class RenderGesetz extends RenderItemBase {
    private final ItemStack secondModel;
    private final ItemStack aura;
    public RenderGesetz(JsonElement transformationData) {
        super(transformationData);
        // Both keys are optional and fall back to ItemStack.f_41583_. A present key must be text
        // that ResourceLocation.parse accepts, and a null registry result makes requireNonNull
        // throw NullPointerException, which fails construction.
        if (transformationData.getAsJsonObject().has("second_model")) {
            this.secondModel = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(transformationData.getAsJsonObject().get("second_model").getAsString()))));
        } else {
            this.secondModel = ItemStack.f_41583_;
        }
        if (transformationData.getAsJsonObject().has("aura")) {
            this.aura = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(transformationData.getAsJsonObject().get("aura").getAsString()))));
        } else {
            this.aura = ItemStack.f_41583_;
        }
    }

    @Override
    public void renderItemInHand(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand, OpenMatrix4f[] poses, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        Armature armature = entitypatch.getArmature();
        if (!(armature instanceof ToolHolderArmature toolHolder)) {
            return;
        }
        // The Tool_R correction is used for both hands. The joint pose is multiplied in front of
        // it, and only the off hand then gets a translate of 1 on the first axis.
        OpenMatrix4f modelMatrix = new OpenMatrix4f(this.mainhandCorrectionTransforms.get("Tool_R"));
        boolean isInMainhand = hand == InteractionHand.MAIN_HAND;
        Joint holdingHand = isInMainhand ? toolHolder.rightToolJoint() : toolHolder.leftToolJoint();
        OpenMatrix4f jointTransform = poses[holdingHand.getId()];
        modelMatrix.mulFront(jointTransform);
        if(!isInMainhand) {
            modelMatrix.translate(1, 0, 0);
        }

        // Matched by the m_85849_ after the aura block, so the aura's m_85841_ and m_252880_ calls
        // are undone before the second model is drawn.
        poseStack.m_85836_();

        MathUtils.mulStack(poseStack, modelMatrix);
        ItemDisplayContext transformType = isInMainhand ? ItemDisplayContext.THIRD_PERSON_RIGHT_HAND : ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
        Minecraft.m_91087_().m_91291_().m_269128_(stack, transformType, packedLight, OverlayTexture.f_118083_, poseStack, buffer, null, 0);
        // The aura needs aura.m_41619_() to be false and a player patch. GUARD_POINT true takes
        // precedence over the pulsing branch, and a null GUARD_POINT skips both branches.
        if(!aura.m_41619_() && entitypatch instanceof PlayerPatch<?> playerPatch) {
            if(playerPatch.getSkill(WOMSkills.REGIERUNG) != null && playerPatch.getSkill(WOMSkills.REGIERUNG).getDataManager().getDataValue(WOMSkillDataKeys.GUARD_POINT.get()) != null) {
                if (playerPatch.getSkill(WOMSkills.REGIERUNG).getDataManager().getDataValue(WOMSkillDataKeys.GUARD_POINT.get())) {
                    Minecraft.m_91087_().m_91291_().m_269128_(aura, transformType, 255, OverlayTexture.f_118083_, poseStack, buffer, null, 0);
                } else if (playerPatch.getSkill(WOMSkills.HERRSCHER_PASSIVE) != null && playerPatch.getSkill(WOMSkills.HERRSCHER_PASSIVE).getDataManager().getDataValue(WOMSkillDataKeys.STACK.get()) > 0) {
                    // Pulsing aura driven by the entity's tick count
                    double tick = entitypatch.getOriginal().f_19797_;
                    // sin(π·tick/20) repeats every 40 ticks. At tick 10 it is 1, giving factors
                    // 1.2, 1.1, 1.1, a shift of 0.2 and light 255. At tick 30 it is −1, giving
                    // factors 1.0, 1.0, 1.0, a shift of 0 and light 145.
                    double sinVal = Math.sin(Math.PI * tick / 20);
                    poseStack.m_85841_((float) (1.1 + 0.1 * sinVal), (float) (1.05 + 0.05 * sinVal), (float) (1.05 + 0.05 * sinVal));
                    poseStack.m_252880_((float) (0.1 + 0.1 * sinVal), 0, 0);
                    int dynamicLight = (int)(55 * sinVal + 200);
                    Minecraft.m_91087_().m_91291_().m_269128_(aura, transformType, dynamicLight, OverlayTexture.f_118083_, poseStack, buffer, null, 0);
                }
            }
        }


        poseStack.m_85849_();
        // Nothing more is drawn when no second_model was configured.
        if(secondModel.m_41619_()) return;
        Joint holdingHand2 = null;
        // If the armature matches both types, the ArmedToolHolderArmature joint set next replaces
        // the humanoid one; if it matches neither, the second model is skipped.
        if(entitypatch.getArmature() instanceof HumanoidArmature humanoidArmature) {
            holdingHand2 = isInMainhand ? humanoidArmature.handR : humanoidArmature.handL;
        }
        if(entitypatch.getArmature() instanceof ArmedToolHolderArmature armedToolHolder) {
            holdingHand2 = isInMainhand ? armedToolHolder.rightHandJoint() : armedToolHolder.leftHandJoint();
        }
        if (holdingHand2 != null) {
            OpenMatrix4f jointTransform2 = poses[holdingHand2.getId()];
            // modelMatrix still holds the tool joint's transform, so it is reloaded from Tool_R
            // before the hand joint is applied. The small translate then shifts the second model
            // relative to that joint.
            modelMatrix.load(this.mainhandCorrectionTransforms.get("Tool_R"));
            modelMatrix.mulFront(jointTransform2);
            modelMatrix.translate(-0.001f,-0.02f,-0.08f);
            poseStack.m_85836_();
            MathUtils.mulStack(poseStack, modelMatrix);
            Minecraft.m_91087_().m_91291_().m_269128_(secondModel, transformType, packedLight, OverlayTexture.f_118083_, poseStack, buffer, null, 0);
            poseStack.m_85849_();
        }
    }
}
