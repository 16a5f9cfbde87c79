// Stand-in for Minecraft's armour trim: the "Trim" tag's material and pattern names.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

import java.util.Optional;

/**
 * Names stay plain tag strings with no registry lookup, and both texture methods ignore the armour
 * material, unlike Minecraft's per-material suffix overrides.
 */
public record ArmorTrim(String material, String pattern) {
    /** getTrim */
    public static Optional<ArmorTrim> m_266285_(RegistryAccess registryAccess, ItemStack stack) {
        CompoundTag trim = stack.m_41737_("Trim");
        return trim == null ? Optional.empty() : Optional.of(new ArmorTrim(trim.m_128461_("material"), trim.m_128461_("pattern")));
    }

    /** innerTexture */
    public ResourceLocation m_267774_(ArmorMaterial armorMaterial) {
        return new ResourceLocation("trims/models/armor/" + pattern + "_leggings_" + material);
    }

    /** outerTexture */
    public ResourceLocation m_267606_(ArmorMaterial armorMaterial) {
        return new ResourceLocation("trims/models/armor/" + pattern + "_" + material);
    }
}
