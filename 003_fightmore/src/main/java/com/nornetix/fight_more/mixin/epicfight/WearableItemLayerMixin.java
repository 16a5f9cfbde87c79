package com.nornetix.fight_more.mixin.epicfight;

import com.nornetix.fight_more.client.geoarmorfix.GeoArmorBridge;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.client.renderer.patched.layer.WearableItemLayer;

/**
 * Epic Fight's armour layer leaves a slot to GeoArmorLayer when GeoArmorBridge takes the piece.
 */
@Mixin(value = WearableItemLayer.class, remap = false)
public class WearableItemLayerMixin {

    @Inject(method = "renderArmor", at = @At("HEAD"), cancellable = true)
    private void fight_more$deferToArmorLibrary(LivingEntity entity, EquipmentSlot slot, PoseStack poseStack, CallbackInfo ci) {
        if (GeoArmorBridge.deferToArmorLibrary(entity, entity.m_6844_(slot), slot)) {
            ci.cancel();
        }
    }
}
