/*
 * Registers two handlers on the mod event bus: common setup fills a shared map from entity ID
 * strings to gem item stacks, and attribute creation gives the chaos knight entity its attribute
 * set. The map stays empty until common setup has run.
 */
package com.nornetix.fight_more.events;

import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.item.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "fight_more", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {
    /**
     * Keyed by namespaced entity ID such as cataclysm:ignis; a repeated key replaces the earlier
     * stack.
     */
    public static final Map<String, ItemStack> MOB_GEMDROPS = new HashMap<>();

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // Each stack is built from a single item, so it holds a count of one.
        MOB_GEMDROPS.put("cataclysm:ancient_remnant", new ItemStack(ModItems.GEMS_SAND.get()));
        MOB_GEMDROPS.put("cataclysm:the_leviathan", new ItemStack(ModItems.GEMS_SEA.get()));
        MOB_GEMDROPS.put("cataclysm:netherite_monstrosity", new ItemStack(ModItems.GEMS_NETHER.get()));
        MOB_GEMDROPS.put("cataclysm:ignis", new ItemStack(ModItems.GEMS_FIRE.get()));
        MOB_GEMDROPS.put("cataclysm:ender_guardian", new ItemStack(ModItems.GEMS_VOID.get()));
        MOB_GEMDROPS.put("cataclysm:maledictus", new ItemStack(ModItems.GEMS_SOUL.get()));
        MOB_GEMDROPS.put("legendary_monsters:cloud_golem", new ItemStack(ModItems.GEMS_CLOUD.get()));
        MOB_GEMDROPS.put("eeeabsmobs:immortal", new ItemStack(ModItems.GEMS_EMOB.get()));
    }

    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        // Starts from a builder supplied by Zombie, sets four attributes to the given values, then
        // builds the result for this entity type.
        event.put(ModEntities.CHAOS_KNIGHT.get(),
                Zombie.m_34328_()
                        .m_22268_(Attributes.f_22276_, 40.0D)
                        .m_22268_(Attributes.f_22279_, 0.25D)
                        .m_22268_(Attributes.f_22281_, 0.0D)
                        .m_22268_(Attributes.f_22284_, 0.0D)
                        .m_22265_());
    }

}
