/*
 * Replaces the chestplate's armor texture lookup so that the path depends on who wears it. A
 * Player for whom SolarDataManager.get returns true gets the soul texture, and any other entity
 * gets the plain one.
 */
package com.nornetix.fight_more.mixin.othermod;

import com.github.L_Ender.cataclysm.items.Ignitium_Elytra_ChestPlate;
import com.nornetix.fight_more.utils.SolarDataManager;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = Ignitium_Elytra_ChestPlate.class, remap = false)
public class Ignitium_Elytra_ChestPlateMixin {

    @Nullable
    @Overwrite
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The stack, slot and type arguments are never read, so every slot and layer request gets
        // the same path for a given wearer.
        if (entity instanceof Player player && SolarDataManager.get(player)) {
            return "cataclysm:textures/armor/soul_ignitium_elytra_chestplate.png";
        }
        return "cataclysm:textures/armor/ignitium_elytra_chestplate.png";
    }
}
