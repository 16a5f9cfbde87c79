/*
 * Applies master-class rewards for Epic Fight dodge and parry successes; both methods cast player
 * to ServerPlayer, so callers must pass a server player.
 */
package com.nornetix.fight_more.utils;

import com.nornetix.fight_more.effect.ModEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

public class EpicFightListenerUtil {
    /**
     * Effect f_19596_, at amplifier 1 for 60 ticks, lands 6 ticks after the dodge; a death, logout
     * or dimension change in between discards it.
     */
    public static void onDodgeSuccess(Player player) {
        if (ClassUtils.isClass((ServerPlayer) player, "master")) {
            DelayTaskUtil.delayTask((ServerPlayer) player, 6, p -> {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1, false, false, true));
            });
        }
    }

    /**
     * A parry grants LIGHT_ABSORPTION at amplifier 4 for 100 ticks, applied at once.
     */
    public static void onParrySuccess(Player player) {
        if (ClassUtils.isClass((ServerPlayer) player, "master")) {
            player.m_7292_(new MobEffectInstance(ModEffects.LIGHT_ABSORPTION.get(), 100, 4, false, false, true));
        }
    }
}
