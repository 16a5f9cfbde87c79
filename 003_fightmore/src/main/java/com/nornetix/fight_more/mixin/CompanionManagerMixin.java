/*
 * Hooks the tail of three CompanionManager methods to keep tags in an entity's persistent data in
 * step with registration. A mount found after autoRegisterRiddenMount, and a companion passed to
 * autoRegisterTamedCompanion, both go through fight_more$markTamed. That helper writes an owner
 * UUID, a false owner_damageable flag and a true MyHorseNoFall flag, and drops isFlatBoss. The
 * mount also has one attribute's base value raised. After releaseAndRemove, the entity is found by
 * UUID and those three tags are removed; isFlatBoss is not put back.
 */
package com.nornetix.fight_more.mixin;

import com.kuzhi.findme.common.CompanionKind;
import com.kuzhi.findme.server.CompanionManager;
import com.kuzhi.findme.server.PlayerCompanionData;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 当宠物/坐骑注册时自动打上主人归属与免摔落标签，解约时清除。
 */
@Mixin(value = CompanionManager.class, remap = false)
public class CompanionManagerMixin {

    // 坐骑注册时自动打上归属标签并提升移速
    @Inject(method = "autoRegisterRiddenMount", at = @At("TAIL"))
    private static void fightmore_onRiddenMountRegistered(ServerPlayer player, CallbackInfo ci) {
        Entity vehicle = player.m_20202_();
        // A null vehicle fails the instanceof, and mount != player keeps the player from tagging
        // itself.
        if (vehicle instanceof LivingEntity mount && mount != player) {
            fight_more$markTamed(mount, player);
            // requireNonNull throws if the mount has no f_22279_ instance, which happens after the
            // tagging above has already run.
            AttributeInstance mountSpeed = Objects.requireNonNull(mount.m_21051_(Attributes.f_22279_));
            double baseMountSpeed = mount.m_21172_(Attributes.f_22279_);
            // The new base is the current m_21172_ value times 1.35; for example, 0.2 becomes
            // 0.27.
            mountSpeed.m_22100_(baseMountSpeed * 1.35);
        }
    }

    @Inject(method = "autoRegisterTamedCompanion", at = @At("TAIL"))
    private static void fightmore_onCompanionTamed(ServerPlayer player, LivingEntity companion, CallbackInfo ci) {
        fight_more$markTamed(companion, player);
    }

    @Unique
    private static void fight_more$markTamed(Entity entity, ServerPlayer owner) {
        // A null entity or owner leaves the data untouched.
        if (entity == null || owner == null) {
            return;
        }
        // Every registration overwrites these keys, so the most recent registering player becomes
        // the recorded owner.
        entity.getPersistentData().m_128362_("fightmore:owner", owner.m_20148_());
        entity.getPersistentData().m_128379_("fightmore:owner_damageable", false);
        entity.getPersistentData().m_128379_("MyHorseNoFall", true);
        // isFlatBoss is removed here but is never restored on release.
        entity.getPersistentData().m_128473_("isFlatBoss");
    }

    // 解约/卸下时清除标签，恢复摔落伤害
    @Inject(method = "releaseAndRemove", at = @At("TAIL"))
    private static void fightmore_afterReleaseAndRemove(ServerPlayer player, PlayerCompanionData data, CompanionKind kind, int index, UUID entityUuid, CallbackInfo ci) {
        // The entity is looked up by entityUuid only in the level returned by m_284548_; a null
        // result skips the clearing.
        Entity entity = player.m_284548_().m_8791_(entityUuid);
        if (entity != null) {
            entity.getPersistentData().m_128473_("fightmore:owner");
            entity.getPersistentData().m_128473_("fightmore:owner_damageable");
            entity.getPersistentData().m_128473_("MyHorseNoFall");
        }
    }
}
