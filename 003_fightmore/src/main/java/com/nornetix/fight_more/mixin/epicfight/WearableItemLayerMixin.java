/*
 * Mixin into Epic Fight's armour layer, applied without remapping, that changes only the
 * equipment-slot lookup inside renderLayer.
 */
package com.nornetix.fight_more.mixin.epicfight;

import com.nornetix.fight_more.client.geoarmorfix.GeoArmorBridge;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import yesman.epicfight.client.renderer.patched.layer.WearableItemLayer;

/**
 * Epic Fight's armour layer leaves a slot to GeoArmorLayer when GeoArmorBridge takes the piece: the layer reads that
 * slot as empty.
 */
@Mixin(value = WearableItemLayer.class, remap = false)
public class WearableItemLayerMixin {

    @Redirect(method = "renderLayer", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;m_6844_(Lnet/minecraft/world/entity/EquipmentSlot;)Lnet/minecraft/world/item/ItemStack;"))
    private ItemStack fight_more$deferToArmorLibrary(LivingEntity entity, EquipmentSlot slot) {
        // The real stack is read first so that the bridge decides on the actual item. Every stack
        // the bridge does not claim passes through unchanged.
        ItemStack stack = entity.m_6844_(slot);
        // The empty stack makes the layer draw nothing for that slot, which leaves the claimed
        // piece to the other armour layer.
        return GeoArmorBridge.deferToArmorLibrary(entity, stack, slot) ? ItemStack.f_41583_ : stack;
    }
}
