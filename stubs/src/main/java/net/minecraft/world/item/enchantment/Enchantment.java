// Stand-in for Minecraft's enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
    /** rarity, category and slots: how often the table offers it and what it goes on, which nothing here rolls. */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
    }

    /** getMaxLevel */
    public int m_6586_() {
        return 1;
    }

    public enum Rarity {
        RARE
    }
}
