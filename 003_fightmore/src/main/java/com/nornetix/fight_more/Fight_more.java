package com.nornetix.fight_more;

import com.nornetix.fight_more.blockentity.ModBlockEntities;
import com.nornetix.fight_more.client.geoarmorfix.GeoArmorFixClient;
import com.nornetix.fight_more.config.FightMoreClientConfig;
import com.nornetix.fight_more.effect.ModEffects;
import com.nornetix.fight_more.enchantment.ModEnchantments;
import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.gameassets.FMSkillCategories;
import com.nornetix.fight_more.gameassets.FMSkillSlots;
import com.nornetix.fight_more.gameassets.FMSkills;
import com.nornetix.fight_more.item.ModBlocks;
import com.nornetix.fight_more.item.ModItems;
import com.nornetix.fight_more.network.ModNetwork;
import com.nornetix.fight_more.particle.FMparticles;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import yesman.epicfight.skill.SkillCategory;
import yesman.epicfight.skill.SkillSlot;

@Mod(Fight_more.MODID)
public class Fight_more {
    public static final String MODID = "fight_more";

    /** When on, owned pets cannot be hurt by players; only their owner still can, while sneaking or when the pet allows it. */
    public static final GameRules.Key<GameRules.BooleanValue> PETPROTECTION =
            GameRules.m_46189_("petProtection", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
    /** When on, and pet protection is off, owners may hurt their own pets. */
    public static final GameRules.Key<GameRules.BooleanValue> FRIENDLYFIRE =
            GameRules.m_46189_("friendlyFire", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
    /** When on, Epic Fight stuns no player. */
    public static final GameRules.Key<GameRules.BooleanValue> EPICFIGHTNOSTUN =
            GameRules.m_46189_("epicFightNoStun", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));

    /**
     * Hands every register to the mod bus, so each fills when its registry's register event fires; registers the
     * packets, and the skill categories, slots and skills with Epic Fight; on the client, also the GeckoLib armour
     * layer's hook.
     */
    public Fight_more() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModEffects.register(modEventBus);
        FMparticles.register(modEventBus);
        ModEnchantments.register(modEventBus);
        ModEntities.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, FightMoreClientConfig.SPEC);
        ModNetwork.register();
        SkillCategory.ENUM_MANAGER.registerEnumCls(MODID, FMSkillCategories.class);
        SkillSlot.ENUM_MANAGER.registerEnumCls(MODID, FMSkillSlots.class);
        modEventBus.addListener(FMSkills::buildSkillEvent);
        if (FMLEnvironment.dist.isClient()) {
            GeoArmorFixClient.init(modEventBus);
        }
    }
}
