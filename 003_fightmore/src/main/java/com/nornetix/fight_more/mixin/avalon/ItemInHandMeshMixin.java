/*
 * Skips the vanilla held-item draw for players that FightMoreMeshResources marks for vanilla
 * rendering, but only when the item has a mesh renderer that handles that hand. Vanilla still
 * draws the item for other entities, for other players, and for items without such a renderer.
 */
package com.nornetix.fight_more.mixin.avalon;

import com.nornetix.fight_more.client.mesh.FightMoreMeshResources;
import com.nornetix.fight_more.client.mesh.FightMoreVanillaItemRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemInHandLayer.class)
public abstract class ItemInHandMeshMixin {
    @Inject(method = "renderArmWithItem", at = @At("HEAD"), cancellable = true)
    private void fightMore$skipVanillaMeshItem(LivingEntity entity, ItemStack stack, ItemDisplayContext displayContext, HumanoidArm arm, PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        if (!(entity instanceof AbstractClientPlayer player) || !FightMoreMeshResources.shouldRenderVanillaPlayer(player)) {
            return;
        }

        // Maps the arm to a hand: the arm equal to player.m_5737_() is the main hand and the other
        // arm is the off hand. For example, if m_5737_ returns RIGHT, the RIGHT arm gives
        // MAIN_HAND.
        InteractionHand hand = arm == player.m_5737_() ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
        // A null result here leaves the item to vanilla.
        FightMoreVanillaItemRenderer renderer = FightMoreMeshResources.getItemRenderer(stack);

        // The mesh renderer draws this item instead of the vanilla layer
        if (renderer != null && renderer.canRenderInHand(hand)) {
            ci.cancel();
        }
    }
}
