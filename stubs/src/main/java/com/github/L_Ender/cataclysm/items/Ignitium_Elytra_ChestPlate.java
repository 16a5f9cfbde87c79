// Stand-in for Cataclysm's Ignitium elytra chestplate.
package com.github.L_Ender.cataclysm.items;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;

public class Ignitium_Elytra_ChestPlate extends ArmorItem {
    public Ignitium_Elytra_ChestPlate(Properties properties) {
        super(ArmorMaterials.DIAMOND, Type.CHESTPLATE, properties);
    }

    /** Forge: the texture the armour layer draws on the wearer. */
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return "cataclysm:textures/armor/ignitium_elytra_chestplate.png";
    }
}
