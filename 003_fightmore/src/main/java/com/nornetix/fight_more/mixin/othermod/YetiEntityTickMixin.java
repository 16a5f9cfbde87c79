/*
 * Patches YetiEntity.tick in three ways. At the head of each tick, a LEAP_SMASH state whose timer
 * has passed its duration is reset to IDLE if the yeti's m_5448_ is null. One redirect bounds the
 * value passed to the third Math.round call inside tick. Another makes the fifth
 * ServerLevel.getBlockState call read only chunks that the chunk source's m_7131_ returns, and
 * falls back to the default state of Blocks.f_50016_ otherwise.
 */
package com.nornetix.fight_more.mixin.othermod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.unusual.block_factorys_bosses.entity.boss.AbstractBossEntity;
import net.unusual.block_factorys_bosses.entity.boss.yeti.YetiEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(YetiEntity.class)
public abstract class YetiEntityTickMixin {

    private static final String LEAP_SMASH_STATE = "LEAP_SMASH";
    private static final String IDLE_STATE = "IDLE";
    /**
     * This is the upper bound for the redirected round. Values above it, and values below zero,
     * become zero samples.
     */
    private static final double MAX_LEAP_SMASH_SAMPLES = 36.0D;

    @Inject(method = "tick", at = @At("HEAD"))
    private void recoverExpiredLeapSmashWithoutTarget(CallbackInfo callbackInfo) {
        YetiEntity yeti = (YetiEntity) (Object) this;
        AbstractBossEntity.State state = yeti.getState();
        // States are matched by their name string. The timer must be strictly greater than the
        // duration, so a timer equal to the duration does not trigger a reset.
        if (state != null
                && LEAP_SMASH_STATE.equals(state.name())
                && yeti.getTimer() > state.duration()
                && yeti.m_5448_() == null) {
            yeti.setState(IDLE_STATE);
        }
    }

    @Redirect(
            method = "tick",
            at = @At(value = "INVOKE", target = "Ljava/lang/Math;round(D)J", ordinal = 2)
    )
    private long boundLeapSmashSamples(double requestedSamples) {
        // For example, 12.4 rounds to 12 and 36.0 rounds to 36, while 36.5 or -1.0 return 0
        // instead of being rounded.
        if (requestedSamples < 0.0D || requestedSamples > MAX_LEAP_SMASH_SAMPLES) {
            return 0L;
        }
        return Math.round(requestedSamples);
    }

    @Redirect(
            method = "tick",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/server/level/ServerLevel;getBlockState(Lnet/minecraft/core/BlockPos;)Lnet/minecraft/world/level/block/state/BlockState;",
                    ordinal = 4
            )
    )
    private BlockState getLoadedLeapSmashParticleBlock(ServerLevel level, BlockPos pos) {
        LevelChunk chunk = level.m_7726_().m_7131_(SectionPos.m_123171_(pos.m_123341_()), SectionPos.m_123171_(pos.m_123343_()));
        // A null chunk gives the fallback block state instead of a lookup, so the particle block
        // is read only from a chunk the source already returned.
        return chunk == null ? Blocks.f_50016_.m_49966_() : chunk.m_8055_(pos);
    }
}
