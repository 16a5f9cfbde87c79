/*
 * Builds two armour enchantments from one shared factory and registers them through a deferred
 * register that Fight_more attaches to the mod bus.
 */
package com.nornetix.fight_more.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Armour enchantments up to level 3, whose levels on the chest and legs PlayerTickHandler reads.
 */
public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "fight_more");

    /**
     * Each registry entry gets its own instance, because the factory runs once for each supplier
     * call.
     */
    public static final RegistryObject<Enchantment> BASIC_REGENERATION = ENCHANTMENTS.register("basic_regeneration", ModEnchantments::armourEnchantment);
    public static final RegistryObject<Enchantment> HEALTH_BOOST = ENCHANTMENTS.register("health_boost", ModEnchantments::armourEnchantment);

    /**
     * Rare, in the armour category and counted on the chest and legs slots. The anonymous subclass
     * only changes the maximum level, raising it to 3, so an enchanting table or anvil can offer
     * levels 1 to 3.
     */
    private static Enchantment armourEnchantment() {
        return new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR, new EquipmentSlot[]{EquipmentSlot.CHEST, EquipmentSlot.LEGS}) {
            @Override
            public int m_6586_() {
                return 3;
            }
        };
    }

    /**
     * Call this once during mod construction, before the enchantment registry event fires.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
