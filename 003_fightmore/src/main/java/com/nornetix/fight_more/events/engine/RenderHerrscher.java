/*
 * Draws a held Epic Fight item at a tool-holder armature's tool joint, building the hand matrix
 * the same way RenderGesetz does. While the player's REGIERUNG skill reports a positive
 * CHARGING_TIME, it also draws an aura item that stretches with the charge and pulses with the
 * entity's tick count. The aura item comes from the JSON aura key, or falls back to
 * WOMItems.HERRSCHER_AURA.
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

import reascer.wom.gameasset.WOMSkills;
import reascer.wom.skill.WOMSkillDataKeys;
import reascer.wom.world.item.WOMItems;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;
import yesman.epicfight.model.armature.types.ToolHolderArmature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@OnlyIn(Dist.CLIENT)
public class RenderHerrscher extends RenderItemBase {
    private final ItemStack Aura;
    public RenderHerrscher(JsonElement transformationData) {
        super(transformationData);
        // A present key that resolves to null makes requireNonNull throw NullPointerException.
        // Without the key the field still gets a real item, so the aura path never needs an
        // emptiness check.
        if (transformationData.getAsJsonObject().has("aura")) {
            this.Aura = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(transformationData.getAsJsonObject().get("aura").getAsString()))));
        } else {
            this.Aura = new ItemStack(WOMItems.HERRSCHER_AURA.get());
        }

    }

    @Override
    public void renderItemInHand(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand, OpenMatrix4f[] poses, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        Armature entityArmature = entitypatch.getArmature();
        if (!(entityArmature instanceof ToolHolderArmature armature)) {
            return;
        }
        // The Tool_R correction serves both hands; the off hand additionally gets a translate of 1
        // on the first axis.
        OpenMatrix4f modelMatrix = new OpenMatrix4f(this.mainhandCorrectionTransforms.get("Tool_R"));
        boolean isInMainhand = hand == InteractionHand.MAIN_HAND;
        Joint holdingHand = isInMainhand ? armature.rightToolJoint() : armature.leftToolJoint();
        OpenMatrix4f jointTransform = poses[holdingHand.getId()];
        modelMatrix.mulFront(jointTransform);
        if(!isInMainhand) {
            modelMatrix.translate(1, 0, 0);
        }

        poseStack.m_85836_();

        MathUtils.mulStack(poseStack, modelMatrix);
        ItemDisplayContext transformType = isInMainhand ? ItemDisplayContext.THIRD_PERSON_RIGHT_HAND : ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
        Minecraft.m_91087_().m_91291_().m_269128_(stack, transformType, packedLight, OverlayTexture.f_118083_, poseStack, buffer, null, 0);
        // The aura needs a player patch, a REGIERUNG skill and a non-null CHARGING_TIME; a value
        // of 0 leaves only the held item drawn.
        if (entitypatch instanceof PlayerPatch<?> playerPatch && playerPatch.getSkill(WOMSkills.REGIERUNG) != null && playerPatch.getSkill(WOMSkills.REGIERUNG).getDataManager().getDataValue(WOMSkillDataKeys.CHARGING_TIME.get()) !=null) {
            if(playerPatch.getSkill(WOMSkills.REGIERUNG).getDataManager().getDataValue(WOMSkillDataKeys.CHARGING_TIME.get()) > 0) {
                // Aura grows with charging time and pulses with the entity's tick count
                int charging_time = playerPatch.getSkill(WOMSkills.REGIERUNG).getDataManager().getDataValue(WOMSkillDataKeys.CHARGING_TIME.get());
                // The second factor grows with charge, capped at 500: charging_time 250 gives 1 +
                // 5 × 0.05 = 1.25, and 500 or more gives 1.5. Over each 40-tick cycle the first
                // factor pulses between 1.0 and 1.2, and the third between 1.0 and 1.4.
                poseStack.m_85841_((float) (1.1F + Math.sin(Math.PI * entitypatch.getOriginal().f_19797_ / 20) * 0.1F), 1 + Math.min(500,charging_time) / 50f * 0.05F, (float) (1.2F + Math.sin(Math.PI * entitypatch.getOriginal().f_19797_ / 20) * 0.2F));
                // The third offset swings from 0 when sin is −1 to −0.05 when sin is 1.
                poseStack.m_85837_(0.0, 0.0, -0.025F - Math.sin(Math.PI * entitypatch.getOriginal().f_19797_ / 20) * 0.025F);
                // The light passed here runs from 145 to 255 with the same pulse.
                Minecraft.m_91087_().m_91291_().m_269128_(Aura, transformType, (int)(Math.sin(Math.PI * entitypatch.getOriginal().f_19797_ / 20) * 55 + 200), OverlayTexture.f_118083_, poseStack, buffer, null, 0);
            }

        }

        // Pops the single push, which undoes the hand matrix and any aura scaling.
        poseStack.m_85849_();

    }
}
