/*
 * Server-side player hooks that grant stats and effects from classes, enchantments, curios and
 * held weapons. The tick handler gives "adaptor" players short environmental effects, copies an
 * Epic Fight skill flag into SolarDataManager and heals every 30 ticks. Login, respawn and
 * equipment changes rebuild a max-health modifier, and curio swaps add or remove fixed-UUID
 * attribute modifiers. Right-clicking certain weapons schedules a delayed animation and sets a
 * cooldown. Every path that adds a modifier first removes that modifier's UUID, so running a
 * handler again replaces its bonus instead of stacking it.
 */
package com.nornetix.fight_more.events;

import com.github.L_Ender.cataclysm.init.ModItems;
import com.nornetix.fight_more.enchantment.ModEnchantments;
import com.nornetix.fight_more.utils.ClassUtils;
import com.nornetix.fight_more.utils.DelayTaskUtil;
import com.nornetix.fight_more.utils.SolarDataManager;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.jsstuff.mythical_weaponry.item.custom.MjolnirItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.saksolm.monsterexpansion.item.DuskrendItem;
import net.saksolm.monsterexpansion.item.RimescourgeItem;

import reascer.wom.gameasset.WOMAnimations;
import reascer.wom.gameasset.animations.weapons.AnimsAgony;
import reascer.wom.skill.WOMSkillDataKeys;
import reascer.wom.world.item.WOMItems;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.event.CurioChangeEvent;

import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.Style;

@Mod.EventBusSubscriber(modid = "fight_more")
public class PlayerTickHandler {

    /**
     * Base heal per 30-tick pulse, before enchantment levels are added.
     */
    private static final float BASE_HEAL = 0.2f;
    /**
     * Heal added per combined level; see the worked total in the tick handler.
     */
    private static final float HEAL_PER_LEVEL = 0.1f;
    /**
     * Key for the the_faint_radiance:paradise dimension; shapeofsin only teleports players who are
     * in this dimension.
     */
    public static final ResourceKey<Level> FAINT_DIM =
            ResourceKey.m_135785_(Registries.f_256858_,
                    ResourceLocation.fromNamespaceAndPath("the_faint_radiance", "paradise"));

    private static final Map<UUID, String> LAST_CLASS = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void playerTickHandler(TickEvent.PlayerTickEvent event) {

        // Only the END phase is handled, so the work runs once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) return;
        // Returning on the client side means the ServerPlayer cast below holds and that only the
        // server applies effects and healing.
        if (event.player.m_9236_().m_5776_()) return;
        Player player = event.player;
        ServerPlayer serverPlayer = (ServerPlayer) player;

        if (ClassUtils.isClass(serverPlayer, "adaptor")) {
            Level level = player.m_9236_();
            BlockPos pos = player.m_20183_();

            // 天空光和方块光的较大值不超过 3 → 夜视
            int sky = level.m_45517_(LightLayer.SKY, pos);
            int block = level.m_45517_(LightLayer.BLOCK, pos);
            // Takes the brighter of sky and block light, so both layers must be dark: sky 2 and
            // block 3 gives 3 and applies the effect, while block light 4 from a nearby source
            // skips it.
            if (Math.max(sky, block) <= 3) {
                applyShort(player, MobEffects.f_19611_);
            }

            // 眼睛在水下 → 水下呼吸
            if (player.isEyeInFluidType(ForgeMod.WATER_TYPE.get())) {
                applyShort(player, MobEffects.f_19608_);
            }

            // 着火或在岩浆中 → 防火
            if (player.m_6060_() || level.m_6425_(pos).m_192917_(Fluids.f_76195_)) {
                applyShort(player, MobEffects.f_19607_);
            }
        }

        PlayerPatch<?> patch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);
        if (patch != null && patch.getSkill(SkillSlots.WEAPON_INNATE) != null) {
            // The skill data can be null when the key holds no value; null leaves
            // SolarDataManager's last stored state unchanged instead of clearing it.
            Boolean isActive = patch.getSkill(SkillSlots.WEAPON_INNATE).getDataManager().getDataValue(WOMSkillDataKeys.SOLAR_OBSCURIDAD.get());
            if (isActive != null) {
                SolarDataManager.set(player, isActive);
            }
        }


        // --- 每 30 tick 按附魔与饰品回复生命 ---
        if (player.f_19797_ % 30 != 0) return;
        // Healing stops once current health reaches the maximum.
        if (player.m_21223_() >= player.m_21233_() || player.m_21224_()) return;

        int chestLv = player.m_6844_(EquipmentSlot.CHEST)
                .getEnchantmentLevel(ModEnchantments.BASIC_REGENERATION.get());
        int legsLv = player.m_6844_(EquipmentSlot.LEGS)
                .getEnchantmentLevel(ModEnchantments.BASIC_REGENERATION.get());

        // 生命之符饰品加成
        int curioBonus = hasCurioItem(player, ModItems.VITALITY_ANKH.get()) ? 3 : 0;

        int totalLv = chestLv + legsLv + curioBonus;
        // Worked example: chest level 2, legs level 1 and the ankh give totalLv 6, so 0.2 + 6 ×
        // 0.1 = 0.8 health per pulse; with nothing equipped the base 0.2 still applies.
        float healAmount = BASE_HEAL + totalLv * HEAL_PER_LEVEL;
        player.m_5634_(healAmount);
    }

    /* 辅助：短时刷新一个原版药水效果（60 刻=3 秒，环境刷新） */
    private static void applyShort(Player player, MobEffect eff) {
        // Lasts 60 ticks at amplifier 0; because the tick handler re-applies it every tick while
        // the condition holds, the effect runs out about 3 seconds after the condition ends.
        player.m_7292_(new MobEffectInstance(eff, 60, 0, false, false, true));
    }

    /* ****** 最大生命值加成修饰符的 UUID ****** */
    private static final UUID HEALTH_BOOST_UUID = UUID.fromString("a3f9c4b1-1e1a-4b0c-b311-9a9f0d7b3a3c");


    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent e) {
        updateMaxHealth(e.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent e) {
        updateMaxHealth(e.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent e){
        Player player = e.getEntity();
        if (player.m_9236_().m_5776_()) return;
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onPlayerRespawnlow(PlayerEvent.PlayerRespawnEvent e) {
        Player player = e.getEntity();
        if (player.m_9236_().m_5776_()) return;
        player.m_21153_(player.m_21233_());
    }

    @SubscribeEvent
    public static void onArmorChange(LivingEquipmentChangeEvent e) {
        if (!(e.getEntity() instanceof Player player)) return;

        // 更新最大生命值
        updateMaxHealth(player);

        // 仅在主手装备变化时更新特定属性
        if (e.getSlot() == EquipmentSlot.MAINHAND && ClassUtils.isClass((ServerPlayer) player,"fighter")) {
            updateWeaponStyleAttributes(player);
        }
    }


    /**
     * Separate fixed ids for the two style modifiers, so each can be removed without touching the
     * other.
     */
    private static final UUID ONE_HAND_SPEED_UUID =
            UUID.fromString("e7c1a2b3-4d5e-6f78-9abc-def012345678");
    private static final UUID TWO_HAND_RESISTANCE_UUID =
            UUID.fromString("f8d2b3c4-5e6f-7a89-bcde-f012345679");

    /** EpicFight 武器风格 → 即时修正玩家属性 */
    private static void updateWeaponStyleAttributes(Player player) {
        ItemStack mainHand = player.m_21205_();
        CapabilityItem cap = EpicFightCapabilities.getItemStackCapability(mainHand);
        AttributeInstance speedAttr = player.m_21051_(Attributes.f_22279_);
        // requireNonNull throws if puffish_attributes:player.resistance is not registered; a
        // registered attribute that the player lacks yields null and is skipped below.
        AttributeInstance resAttr =
                player.m_21051_(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(
                        ResourceLocation.fromNamespaceAndPath("puffish_attributes", "player.resistance"))));

        // 1. 清除旧的专属修饰符
        if (speedAttr != null) speedAttr.m_22120_(ONE_HAND_SPEED_UUID);
        if (resAttr  != null) resAttr.m_22120_(TWO_HAND_RESISTANCE_UUID);

        // An empty capability is treated like a one-hand weapon and gets the same +0.02 speed.
        if (cap.isEmpty()) {
            /* 空手：视同单手武器，速度加成 */
            if (speedAttr != null) {
                speedAttr.m_22118_(new AttributeModifier(
                        ONE_HAND_SPEED_UUID, "One-hand speed bonus", 0.02,
                        AttributeModifier.Operation.ADDITION));
            }
            return;
        }

        // 2. 判断当前风格
        LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(player, LivingEntityPatch.class);
        // Without a patch the method returns after the clear, leaving neither modifier in place.
        if (patch == null) return;

        Style style = cap.getStyle(patch);

        // Styles other than ONE_HAND and TWO_HAND get no modifier; the TWO_HAND resistance uses
        // MULTIPLY_TOTAL, so 0.05 scales the final value by 1.05.
        if (style == CapabilityItem.Styles.ONE_HAND) {
            if (speedAttr != null) {
                speedAttr.m_22118_(new AttributeModifier(
                        ONE_HAND_SPEED_UUID, "One-hand speed bonus", 0.02,
                        AttributeModifier.Operation.ADDITION));
            }
        } else if (style == CapabilityItem.Styles.TWO_HAND) {
            if (resAttr != null) {
                resAttr.m_22118_(new AttributeModifier(
                        TWO_HAND_RESISTANCE_UUID, "Two-hand resistance bonus", 0.05,
                        AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
    }

    /**
     * Each charm and attribute pair has its own id, so items that touch the same attribute, such
     * as the three attack bonuses, are added and removed independently.
     */
    private static final UUID ATTACK_UUID = UUID.fromString("b2c3d4e5-f6a7-8901-b2c3-d4e5f6a78901");
    private static final UUID GRUDGED_RING_ATTACK_UUID = UUID.fromString("b2c488e5-f6a7-8901-b2c3-d4e5f6a78901");

    private static final UUID SPEED_UUID = UUID.fromString("c3d4e5f6-a7b8-9012-c3d4-e5f6a7b89012");

    private static final UUID ARMOR_UUID = UUID.fromString("d4e5f6a7-b8c9-0123-d4e5-f6a7b8c90123");

    private static final UUID BERSERKER_ATTACK_UUID = UUID.fromString("e5f6a7b8-c9d0-1234-e5f6-a7b8c9d01234");

    private static final UUID BERSERKER_ARMOR_UUID = UUID.fromString("f6a7b8c9-d0e1-2345-f6a7-b8c9d0e12345");

    private static final UUID UNBREAKABLE_SKULL_ARMOR_UUID = UUID.fromString("a1b277d4-e5f6-7890-adcd-ef1234588890");
    private static final UUID UNBREAKABLE_SKULL_TOUGHNESS_UUID = UUID.fromString("b277d4e5-f6a7-8901-bdde-f18845678901");

    @SubscribeEvent
    public static void onCurioChange(CurioChangeEvent e) {
        if (!(e.getEntity() instanceof Player player)) return;
        Item oldItem = e.getFrom().m_41720_();
        Item newItem = e.getTo().m_41720_();

        // 1. 恶魔手镯：按最大生命值加攻击
        double hpBonus = player.m_21233_() * 0.04;
        handleCharm(player, oldItem, newItem, WOMItems.DEMON_BRACELET.get(),
                Attributes.f_22281_, ATTACK_UUID, "Attack Charm Bonus",
                hpBonus, AttributeModifier.Operation.ADDITION);

        handleCharm(player, oldItem, newItem, ModItems.RING_OF_GRUDGED.get(),
                Attributes.f_22281_, GRUDGED_RING_ATTACK_UUID, "Ring Cata Bonus",
                1, AttributeModifier.Operation.ADDITION);

        // 2. 黑曜石手镯
        handleCharm(player, oldItem, newItem, WOMItems.OBSIDIAN_BRACELET.get(),
                Attributes.f_22284_, ARMOR_UUID, "Armor Charm Bonus",
                5.0, AttributeModifier.Operation.ADDITION);

        // 3.不灭骷髅头饰
        handleCharm(player, oldItem, newItem, ModItems.UNBREAKABLE_SKULL.get(),
                Attributes.f_22284_, UNBREAKABLE_SKULL_ARMOR_UUID, "Unbreakable Skull Armor",
                1.0, AttributeModifier.Operation.ADDITION);

        // The skull and the amulet each need two calls, one per attribute, and each call uses its
        // own id.
        handleCharm(player, oldItem, newItem, ModItems.UNBREAKABLE_SKULL.get(),
                Attributes.f_22285_, UNBREAKABLE_SKULL_TOUGHNESS_UUID, "Unbreakable Skull Toughness",
                1.0, AttributeModifier.Operation.ADDITION);

        // 4. 狂战士护符
        handleCharm(player, oldItem, newItem, ModItems.BERSERKER_SOUL_AMULET.get(),
                Attributes.f_22281_,BERSERKER_ATTACK_UUID, "Berserker Attack Bonus",
                0.10, AttributeModifier.Operation.MULTIPLY_TOTAL);

        // MULTIPLY_TOTAL with -0.25 cuts final armor to 75%, while the call above raises final
        // attack by 10%.
        handleCharm(player, oldItem, newItem, ModItems.BERSERKER_SOUL_AMULET.get(),
                Attributes.f_22284_, BERSERKER_ARMOR_UUID, "Berserker Armor Penalty",
                -0.25, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @SubscribeEvent
    public static void onItemUse(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack itemStack = event.getItemStack();
        if (player.m_9236_().m_5776_()) return;

        if (itemStack.m_41720_() instanceof DuskrendItem) {
            // A stack count of 0 or less skips both the animation and the cooldown; a count of 5
            // or more plays AGONY_AIR_ATTACK_4 instead of AGONY_AIR_ATTACK_1.
            int stacks = itemStack.m_41784_().m_128451_("DuskrendStacks");
            ServerPlayerPatch serverPlayerPatch = EpicFightCapabilities.getEntityPatch(player, ServerPlayerPatch.class);
            if (serverPlayerPatch != null && stacks > 0) {
                if (stacks >= 5) {
                    // 延迟执行动画
                    DelayTaskUtil.delayTask((ServerPlayer) player, 2,
                            p -> serverPlayerPatch.playAnimationSynchronized(AnimsAgony.AGONY_AIR_ATTACK_4, 0.0F));
                } else {
                    DelayTaskUtil.delayTask((ServerPlayer) player, 2,
                            p -> serverPlayerPatch.playAnimationSynchronized(AnimsAgony.AGONY_AIR_ATTACK_1, 0.0F));
                }
                // Puts a cooldown of 20 on the item type, set only when an animation was
                // scheduled.
                player.m_36335_().m_41524_(itemStack.m_41720_(), 20);
            }
        } else if (itemStack.m_41720_() instanceof RimescourgeItem) {
            ServerPlayerPatch serverPlayerPatch = EpicFightCapabilities.getEntityPatch(player, ServerPlayerPatch.class);
            if (serverPlayerPatch != null) {
                DelayTaskUtil.delayTask((ServerPlayer) player, 2,
                        p -> serverPlayerPatch.playAnimationSynchronized(WOMAnimations.TORMENT_CHARGED_ATTACK_1, 0.0F));
                // Rimescourge gets a cooldown of 200, while the Mjolnir branch below sets none.
                player.m_36335_().m_41524_(itemStack.m_41720_(), 200);
            }
        } else if (itemStack.m_41720_() instanceof MjolnirItem) {
            ServerPlayerPatch serverPlayerPatch = EpicFightCapabilities.getEntityPatch(player, ServerPlayerPatch.class);
            if (serverPlayerPatch != null) {
                DelayTaskUtil.delayTask((ServerPlayer) player, 2,
                        p -> serverPlayerPatch.playAnimationSynchronized(Animations.EVERLASTING_ALLEGIANCE_CALL, 0.0F));
            }
        } else if (itemStack.m_41720_() == ForgeRegistries.ITEMS.getValue(
                ResourceLocation.fromNamespaceAndPath("the_faint_radiance", "shapeofsin"))) {

            // 当前世界
            ServerLevel currentLevel = (ServerLevel) player.m_9236_();
            // The item is compared by identity with the registry entry for
            // the_faint_radiance:shapeofsin; outside FAINT_DIM using it does nothing here.
            if (currentLevel.m_46472_().equals(FAINT_DIM)) {
                // 玩家在 paradise 维度时，传送回主世界出生点
                ServerPlayer serverPlayer = (ServerPlayer) player;
                ServerLevel overworld = serverPlayer.f_8924_.m_129783_();
                BlockPos spawn = overworld.m_220360_();
                // Adding 0.5 to x and z places the player in the centre of the spawn block, and
                // the current rotation is kept.
                serverPlayer.m_8999_(overworld,
                        spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5,
                        serverPlayer.m_146908_(), serverPlayer.m_146909_());
            }
        }
    }

    // === 饰品修饰符切换 ===
    private static void handleCharm(Player player, Item oldItem, Item newItem,
                                    Item charmItem, Attribute attribute,
                                    UUID uuid, String name, double value,
                                    AttributeModifier.Operation op) {
        // 移除旧修饰符
        if (oldItem == charmItem && newItem != charmItem) {
            removeModifier(player, attribute, uuid);
        }
        // 添加新修饰符
        if (newItem == charmItem && oldItem != charmItem) {
            applyModifier(player, attribute, uuid, name, value, op);
        }
    }

    /**
     * Returns false when the entity has no curios inventory, because the empty Optional skips the
     * search.
     */
    private static boolean hasCurioItem(LivingEntity entity, Item curioItem) {
        return CuriosApi.getCuriosInventory(entity)
                .resolve()
                .flatMap(h -> h.findFirstCurio(stack -> stack.m_41720_() == curioItem))
                .isPresent();
    }

    // === 修饰符管理方法 ===
    private static void applyModifier(Player player, Attribute attribute,
                                      UUID uuid, String name,
                                      double value, AttributeModifier.Operation op) {
        AttributeInstance attr = player.m_21051_(attribute);
        if (attr != null) {
            // Removing the same id before adding keeps a repeated add from colliding with an
            // existing modifier of that id.
            attr.m_22120_(uuid);
            attr.m_22125_(new AttributeModifier(uuid, name, value, op));
        }
    }

    private static void removeModifier(Player player, Attribute attribute, UUID uuid) {
        AttributeInstance attr = player.m_21051_(attribute);
        if (attr != null) {
            attr.m_22120_(uuid);
        }
    }

    /** 根据胸甲和护腿上的生命加成附魔等级，更新最大生命值修饰符 */
    public static void updateMaxHealth(Player player) {
        // 1. 清旧
        Objects.requireNonNull(player.m_21051_(Attributes.f_22276_))
                .m_22120_(HEALTH_BOOST_UUID);

        // Sums HEALTH_BOOST levels on chest and legs, with each level adding 1 max health, so
        // levels 3 and 2 add 5. At 0 nothing is added, and the removal above leaves the player
        // without a boost. requireNonNull throws if the player has no max-health attribute.
        int totalBoost = 0;

        // 2. 遍历胸甲和护腿
        for (EquipmentSlot slot : new EquipmentSlot[]{
                EquipmentSlot.CHEST, EquipmentSlot.LEGS            // 装备栏
        }) {
            ItemStack armor = player.m_6844_(slot);
            totalBoost += armor.getEnchantmentLevel(ModEnchantments.HEALTH_BOOST.get());
        }
        if (totalBoost > 0) {
            Objects.requireNonNull(player.m_21051_(Attributes.f_22276_))
                    .m_22118_(new AttributeModifier(
                            HEALTH_BOOST_UUID,
                            "Health Boost",
                            totalBoost,
                            AttributeModifier.Operation.ADDITION));
        }
    }
}
