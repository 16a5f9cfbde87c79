/*
 * Declares every item of the fight_more namespace in one Forge DeferredRegister. Weapons come in
 * _P and _B pairs with identical constructor arguments, built as vanilla SwordItem or as
 * HerscherItem and GesetzItem. Handle, sheath and obscuridad entries are plain Items with default
 * properties. Rings come from the ringsofascension classes, ten CustomGemItem gems reuse their
 * registry name as tooltipKey, and ENTITY_SPAWNER_ITEM wires in EntitySpawnerItem; register
 * attaches the whole list to the event bus.
 */
package com.nornetix.fight_more.item;

import com.focamacho.ringsofascension.client.GlintRenderTypes;
import com.focamacho.ringsofascension.item.ItemRingBase;
import com.focamacho.ringsofascension.item.rings.ItemRingEffect;
import com.focamacho.ringsofascension.item.rings.ItemRingHungerless;
import com.obscuria.obscureapi.common.items.ObscureRarity;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import reascer.wom.world.item.GesetzItem;
import reascer.wom.world.item.HerscherItem;

import yesman.epicfight.world.effect.EpicFightMobEffects;

public class ModItems {
    /**
     * Each supplier below runs once during Forge item registration, so the fields resolve only
     * after register has been called and the event has fired.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "fight_more");
    /**
     * SwordItem's int and float are added to the tier: 8 plus diamond's bonus of 3 gives 11 extra
     * attack damage, and -2.7 against the base speed of 4 leaves 1.3.
     */
    public static final RegistryObject<Item> TORMENT_P = ITEMS.register("torment_p", () ->
            new SwordItem(Tiers.DIAMOND, 8, -2.7F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    /**
     * Lower damage and faster: 5 + 3 = 8 extra damage, and 4 − 2.0 = 2.0 speed.
     */
    public static final RegistryObject<Item> AGONY_P = ITEMS.register("agony_p", () ->
            new SwordItem(Tiers.DIAMOND, 5, -2.0F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    /**
     * Middle profile shared by several weapons here: 6 + 3 = 9 extra damage, and 4 − 2.45 = 1.55
     * speed.
     */
    public static final RegistryObject<Item> RUINE_P = ITEMS.register("ruine_p", () ->
            new SwordItem(Tiers.DIAMOND, 6, -2.45F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> ENDER_BLASTER_P = ITEMS.register("ender_blaster_p", () ->
            new SwordItem(Tiers.DIAMOND, 6, -2.45F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> ANTITHEUS_P = ITEMS.register("antitheus_p", () ->
            new SwordItem(Tiers.DIAMOND, 6, -2.45F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    /**
     * HerscherItem and GesetzItem take only properties, so their stats come from those classes,
     * not from this file.
     */
    public static final RegistryObject<Item> HERRSCHER_P =  ITEMS.register("herrscher_p", () -> new HerscherItem(new Item.Properties().m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> GESETZ_P =  ITEMS.register("gesetz_p", () -> new GesetzItem(new Item.Properties().m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    /**
     * Handle, sheath and obscuridad entries use default properties, so they carry none of the
     * ObscureRarity.MYTHIC chain given to the weapons.
     */
    public static final RegistryObject<Item> GESETZ_HANDLE_P = ITEMS.register("gesetz_handle_p", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MOONLESS_P = ITEMS.register("moonless_p", () ->
            new SwordItem(Tiers.DIAMOND, 6, -2.45F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> MOONLESS_HANDLE_P = ITEMS.register("moonless_handle_p", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SATSUJIN_P = ITEMS.register("satsujin_p", () ->
            new SwordItem(Tiers.DIAMOND, 6, -2.8F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> SATSUJIN_SHEATH_P = ITEMS.register("satsujin_sheath_p", () -> new Item(new Item.Properties()));
    /**
     * Heaviest weapon here: 13 + 3 = 16 extra damage, and 4 − 2.2 = 1.8 speed.
     */
    public static final RegistryObject<Item> SOLAR_P = ITEMS.register("solar_p", () ->
            new SwordItem(Tiers.DIAMOND, 13, -2.2F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> SOLAR_OBSCURIDAD_P = ITEMS.register("solar_obscuridad_p", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> Incinerator_OBSCURIDAD = ITEMS.register("incinerator_obscuridad", () -> new Item(new Item.Properties()));
    /**
     * The ring fields are typed ItemRingBase, and each string follows the tooltip.fight_more key
     * scheme. The () -> true supplier is handed to the ring class rather than evaluated here.
     */
    public static RegistryObject<ItemRingBase> FOOD_RING = ITEMS.register("food_ring", () -> new ItemRingHungerless(new Item.Properties(), "tooltip.fight_more.food_ring", () -> true, GlintRenderTypes.BROWN));
    public static RegistryObject<ItemRingBase> FOOD_RING_HIGH = ITEMS.register("food_ring_high", () -> new ItemRingHungerless(new Item.Properties(), "tooltip.fight_more.food_ring_high", () -> true, GlintRenderTypes.ORANGE));
    /**
     * ItemRingEffect pairs an effect with an integer supplier: 1 here for MobEffects.f_19605_, and
     * 0 for STUN_IMMUNITY in RING_STUN.
     */
    public static RegistryObject<ItemRingBase> FRIENDLY_RING = ITEMS.register("friendly_ring", () -> new ItemRingEffect(new Item.Properties(), "tooltip.fight_more.friendly_ring", () -> true, MobEffects.f_19605_, () -> 1, GlintRenderTypes.PINK));
    public static final RegistryObject<Item> OATH_SWORD_SOUL = ITEMS.register("oath_sword_soul", () -> new Item(new Item.Properties()));
    /**
     * The _B entries mirror the _P entries one for one, so a stat change must be made in both to
     * keep each pair equal.
     */
    public static final RegistryObject<Item> TORMENT_B = ITEMS.register("torment_b", () ->
            new SwordItem(Tiers.DIAMOND, 8, -2.7F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> AGONY_B = ITEMS.register("agony_b", () ->
            new SwordItem(Tiers.DIAMOND, 5, -2.0F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> RUINE_B = ITEMS.register("ruine_b", () ->
            new SwordItem(Tiers.DIAMOND, 6, -2.45F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> ENDER_BLASTER_B = ITEMS.register("ender_blaster_b", () ->
            new SwordItem(Tiers.DIAMOND, 6, -2.45F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> ANTITHEUS_B = ITEMS.register("antitheus_b", () ->
            new SwordItem(Tiers.DIAMOND, 6, -2.45F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> HERRSCHER_B =  ITEMS.register("herrscher_b", () -> new HerscherItem(new Item.Properties().m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> GESETZ_B =  ITEMS.register("gesetz_b", () -> new GesetzItem(new Item.Properties().m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> GESETZ_HANDLE_B = ITEMS.register("gesetz_handle_b", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MOONLESS_B = ITEMS.register("moonless_b", () ->
            new SwordItem(Tiers.DIAMOND, 6, -2.45F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> MOONLESS_HANDLE_B = ITEMS.register("moonless_handle_b", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SATSUJIN_B = ITEMS.register("satsujin_b", () ->
            new SwordItem(Tiers.DIAMOND, 6, -2.8F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> SATSUJIN_SHEATH_B = ITEMS.register("satsujin_sheath_b", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SOLAR_B = ITEMS.register("solar_b", () ->
            new SwordItem(Tiers.DIAMOND, 13, -2.2F, new Item.Properties()
                    .m_41497_(ObscureRarity.MYTHIC).m_41486_()));
    public static final RegistryObject<Item> SOLAR_OBSCURIDAD_B = ITEMS.register("solar_obscuridad_b", () -> new Item(new Item.Properties()));
    // 10 个自定义宝石
    public static final RegistryObject<Item> GEMS_SOUL = ITEMS.register("gems_soul", () -> new CustomGemItem(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41486_(), "gems_soul"));
    /**
     * As with GEMS_SOUL above, each gem's tooltipKey equals its registry name, so gems_fire makes
     * CustomGemItem read tooltip.fight_more.gems_fire.desc1 and .desc2; renaming only one side
     * makes the two differ.
     */
    public static final RegistryObject<Item> GEMS_FIRE = ITEMS.register("gems_fire", () -> new CustomGemItem(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41486_(), "gems_fire"));
    public static final RegistryObject<Item> GEMS_NETHER = ITEMS.register("gems_nether", () -> new CustomGemItem(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41486_(), "gems_nether"));
    public static final RegistryObject<Item> GEMS_VOID = ITEMS.register("gems_void", () -> new CustomGemItem(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41486_(), "gems_void"));
    public static final RegistryObject<Item> GEMS_BOLT = ITEMS.register("gems_bolt", () -> new CustomGemItem(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41486_(), "gems_bolt"));
    public static final RegistryObject<Item> GEMS_TIDE = ITEMS.register("gems_tide", () -> new CustomGemItem(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41486_(), "gems_tide"));
    public static final RegistryObject<Item> GEMS_SAND = ITEMS.register("gems_sand", () -> new CustomGemItem(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41486_(), "gems_sand"));
    public static final RegistryObject<Item> GEMS_SEA = ITEMS.register("gems_sea", () -> new CustomGemItem(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41486_(), "gems_sea"));
    public static final RegistryObject<Item> GEMS_CLOUD = ITEMS.register("gems_cloud", () -> new CustomGemItem(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41486_(), "gems_cloud"));
    public static final RegistryObject<Item> GEMS_EMOB = ITEMS.register("gems_emob", () -> new CustomGemItem(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41486_(), "gems_emob"));
    /**
     * STUN_IMMUNITY.get() sits inside the supplier, so the effect is looked up when the ring is
     * built during registration, not when this class loads.
     */
    public static RegistryObject<ItemRingBase> RING_STUN = ITEMS.register("ring_stun", () -> new ItemRingEffect(new Item.Properties(), "tooltip.fight_more.ring_stun", () -> true, EpicFightMobEffects.STUN_IMMUNITY.get(), () -> 0, GlintRenderTypes.YELLOW)
    );
    /**
     * Uses the same ObscureRarity.MYTHIC chain as the weapons; its use-on-block behaviour lives in
     * EntitySpawnerItem.
     */
    public static final RegistryObject<Item> ENTITY_SPAWNER_ITEM = ITEMS.register("entity_spawner", () -> new EntitySpawnerItem(new Item.Properties().m_41497_(ObscureRarity.MYTHIC).m_41486_()));

    /**
     * Must be called with the mod event bus before any field's get(); Forge rejects attaching the
     * same register to a second bus.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
