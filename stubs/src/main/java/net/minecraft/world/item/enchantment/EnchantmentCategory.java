// Stand-in for Minecraft's enchantment categories: which items an enchantment goes on.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
    ARMOR
}
