/*
 * Registers the mod's single entity type, the chaos knight, through a deferred register that the
 * mod constructor attaches to the mod bus. The type builds plain zombies, so whatever sets it
 * apart from one has to come from outside this file.
 */
package com.nornetix.fight_more.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "fight_more");

    /** A zombie in zombie size; its attributes come from ModEvents.registerEntityAttributes. */
    public static final RegistryObject<EntityType<Zombie>> CHAOS_KNIGHT = ENTITY_TYPES.register("chaos_knight",
            () -> EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("chaos_knight"));

    /**
     * Call this once from the mod constructor, before the entity registry event fires.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
