package com.nornetix.fight_more.events;

import com.nornetix.fight_more.enchantment.ModEnchantments;
import com.nornetix.fight_more.utils.DelayTaskUtil;
import com.nornetix.fight_more.utils.SolarDataManager;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.saksolm.monsterexpansion.item.DuskrendItem;
import net.saksolm.monsterexpansion.item.RimescourgeItem;

import reascer.wom.gameasset.WOMAnimations;
import reascer.wom.gameasset.animations.weapons.AnimsAgony;
import reascer.wom.skill.WOMSkillDataKeys;
import reascer.wom.world.item.WOMItems;

import top.theillusivec4.curios.api.event.CurioChangeEvent;

import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

@Mod.EventBusSubscriber(modid = "fight_more")
public class PlayerTickHandler {
    private static final float BASE_HEAL = 0.2F;
    private static final float HEAL_PER_LEVEL = 0.1F;

    @SubscribeEvent
    public static void playerTickHandler(TickEvent.PlayerTickEvent event) {
        Player player = event.player;

        if (!(player.m_20193_() instanceof ServerLevel)) return;

        // Copies the innate skill's flag into SolarDataManager on every END tick, ahead of the
        // 20-tick throttle below. A null flag keeps the last stored value.
        if (event.phase == TickEvent.Phase.END) {
            PlayerPatch<?> playerPatch = EpicFightCapabilities.getEntityPatch(event.player, PlayerPatch.class);
            if (playerPatch != null && playerPatch.getSkill(SkillSlots.WEAPON_INNATE) != null) {
                Boolean solar = playerPatch.getSkill(SkillSlots.WEAPON_INNATE).getDataManager().getDataValue(WOMSkillDataKeys.SOLAR_OBSCURIDAD.get());
                if (solar != null) {
                    SolarDataManager.set(event.player, solar);
                }
            }
        }

        // Everything after this runs once per 20 ticks of the player's own counter, END phase
        // only.
        if (event.phase != TickEvent.Phase.END || event.player.f_19797_ % 20 != 0) return;

        if (player.m_21223_() < player.m_21233_() && !player.m_21224_()) {
            int chest = player.m_6844_(EquipmentSlot.CHEST).getEnchantmentLevel(ModEnchantments.BASIC_REGENERATION.get());
            int leg = player.m_6844_(EquipmentSlot.LEGS).getEnchantmentLevel(ModEnchantments.BASIC_REGENERATION.get());

            int totalHeal = chest + leg;
            // The base 0.2 applies even with no enchantment. Example: level 2 on the chest and 1
            // on the legs passes 0.2 + 3 * 0.1 = 0.5.
            player.m_5634_(BASE_HEAL + totalHeal * HEAL_PER_LEVEL);
        }

    }

    // 定义生命值加成UUID
    private static final UUID HEALTH_BOOST_UUID = UUID.fromString("a3f9c4b1-1e1a-4b0c-b311-9a9f0d7b3a3c");

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        updateMaxHealth(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        updateMaxHealth(event.getEntity());
    }

    /**
     * LOWEST priority makes this run after onPlayerRespawn. It therefore reads m_21233_ after
     * updateMaxHealth has re-added the boost modifier.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST) // 确保低优先级事件最后执行
    public static void onPlayerRespawnlow(PlayerEvent.PlayerRespawnEvent event) {
        Player newPlayer = event.getEntity();
        if (!newPlayer.m_9236_().m_5776_()) {
            float maxHealth=(float)newPlayer.m_21233_();
            newPlayer.m_21153_(maxHealth);
        }
    }

    @SubscribeEvent
    public static void onArmorChange(LivingEquipmentChangeEvent event) {
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }
        // Fires for any slot change, not only armor. updateMaxHealth rebuilds from scratch, so
        // repeated calls give the same result.
        updateMaxHealth(player);
    }

    // 饰品属性加成 UUID
    private static final UUID ATTACK_UUID = UUID.fromString("b2c3d4e5-f6a7-8901-b2c3-d4e5f6a78901");
    private static final UUID SPEED_UUID = UUID.fromString("c3d4e5f6-a7b8-9012-c3d4-e5f6a7b89012");
    private static final UUID ARMOR_UUID = UUID.fromString("d4e5f6a7-b8c9-0123-d4e5-f6a7b8c90123");

    @SubscribeEvent
    public static void onCurioChange(CurioChangeEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        Item from = event.getFrom().m_41720_();
        Item to = event.getTo().m_41720_();

        double playerMaxHealth = player.m_21233_();
        // The amount is fixed when the charm goes on and is never recalculated. It is 4% of
        // m_21233_ at that moment, e.g. 20 gives 0.8.
        double attackAmount = playerMaxHealth * 0.04;

        // 攻击力加成
        handleCharm(player, from, to,
                WOMItems.DEMON_BRACELET.get(),
                Attributes.f_22281_, ATTACK_UUID,
                "Attack Charm Bonus", attackAmount,
                AttributeModifier.Operation.ADDITION);


        // 防御力加成
        handleCharm(player, from, to,
                WOMItems.OBSIDIAN_BRACELET.get(),
                Attributes.f_22284_, ARMOR_UUID,
                "Armor Charm Bonus", 5.0,
                AttributeModifier.Operation.ADDITION);
    }


    @SubscribeEvent
    public static void onItemUse(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack itemStack = event.getItemStack();

        // The ServerPlayer casts below depend on skipping the client side here.
        if (player.m_9236_().m_5776_()) return;


        //暮裱
        if (itemStack.m_41720_() instanceof DuskrendItem) {
            int stacks = itemStack.m_41784_().m_128451_("DuskrendStacks");
            ServerPlayerPatch patch = EpicFightCapabilities.getEntityPatch(player, ServerPlayerPatch.class);
            // Zero or negative stacks do nothing and set no cooldown. The stack count itself is
            // never changed here. The 20-tick cooldown applies only when a patch exists.
            if (patch != null && stacks > 0) {
                // Five or more stacks play attack 4, and one to four play attack 1. Both start
                // after a 2-tick delay.
                if (stacks >= 5) {
                    // 延迟2刻，播放动画4
                    DelayTaskUtil.delayTask((ServerPlayer) player, 2, obj -> {
                        patch.playAnimationSynchronized(AnimsAgony.AGONY_AIR_ATTACK_4, 0F);
                    });
                } else {
                    DelayTaskUtil.delayTask((ServerPlayer) player, 2, obj -> {
                        patch.playAnimationSynchronized(AnimsAgony.AGONY_AIR_ATTACK_1, 0F);
                    });
                }
                // 强制进入冷却
                player.m_36335_().m_41524_(itemStack.m_41720_(), 20);
            }
        } else if (itemStack.m_41720_() instanceof RimescourgeItem) {
            ServerPlayerPatch patch = EpicFightCapabilities.getEntityPatch(player, ServerPlayerPatch.class);
            // The cooldown is 10 * 20 = 200 ticks. It is set immediately, before the delayed
            // animation plays.
            if (patch != null) {
                DelayTaskUtil.delayTask((ServerPlayer) player, 2, obj -> {
                    patch.playAnimationSynchronized(WOMAnimations.TORMENT_CHARGED_ATTACK_1, 0F);
                });
                // 强制进入冷却
                player.m_36335_().m_41524_(itemStack.m_41720_(), 10 * 20);
            }
        }
    }


    private static void handleCharm(Player player, Item from, Item to,
                                    Item targetCharm, Attribute attribute, UUID uuid,
                                    String name, double amount, AttributeModifier.Operation operation) {
        // The modifier changes only when the charm enters or leaves the slot. The same charm on
        // both sides leaves it as it was.
        if (from == targetCharm && to != targetCharm) {
            // 卸下
            removeModifier(player, attribute, uuid);
        }
        if (to == targetCharm && from != targetCharm) {
            // 佩戴
            applyModifier(player, attribute, uuid, name, amount, operation);
        }
    }

    private static void applyModifier(Player player, Attribute attribute, UUID uuid,
                                      String name, double amount, AttributeModifier.Operation operation) {
        AttributeInstance attrInstance = player.m_21051_(attribute);
        if (attrInstance == null) return;

        // Removing the UUID first means a repeated apply replaces the earlier modifier instead of
        // adding a second one.
        attrInstance.m_22120_(uuid);
        attrInstance.m_22125_(new AttributeModifier(uuid, name, amount, operation));
    }

    private static void removeModifier(Player player, Attribute attribute, UUID uuid) {
        AttributeInstance attrInstance = player.m_21051_(attribute);
        if (attrInstance != null) {
            attrInstance.m_22120_(uuid);
        }
    }

    // 更新玩家生命值属性
    public static void updateMaxHealth(Player player) {
        // Clears the old boost before summing, so the result depends only on the current chest and
        // leg levels. requireNonNull throws if the attribute instance is absent.
        Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22120_(HEALTH_BOOST_UUID);
        int totalHealthBoost = 0;

        // 检查胸甲和护腿
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.CHEST, EquipmentSlot.LEGS}) {
            ItemStack armor = player.m_6844_(slot);
            totalHealthBoost += armor.getEnchantmentLevel(ModEnchantments.HEALTH_BOOST.get());
        }

        // A total of 0 leaves no modifier at all. Example: levels 3 and 2 add a flat 5.
        if (totalHealthBoost > 0) {
            Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22118_(
                    new AttributeModifier(HEALTH_BOOST_UUID, "Health Boost", totalHealthBoost,
                            AttributeModifier.Operation.ADDITION)
            );

        }
    }
}
