// Stand-in for EEEAB's Mobs' entities: the Immortal boss, a plain monster here.
package com.eeeab.eeeabsmobs.sever.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "eeeabsmobs");
    public static final RegistryObject<EntityType<Zombie>> IMMORTAL_BOSS = ENTITIES.register("immortal",
            () -> EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20712_("immortal"));
}
