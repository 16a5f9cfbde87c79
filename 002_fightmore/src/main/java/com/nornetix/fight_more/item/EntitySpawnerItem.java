/*
 * Implements an item that works when used on a block whose surroundings form one of two patterns:
 * it plays particles and a sound at once, then spawns IMMORTAL_BOSS 40 ticks later through
 * DelayTaskUtil. m_6225_ does the side check, the stack call and the effects, while checkCorners
 * decides the pattern. The delayed lambda captures world and spawnPos and does the spawn.
 */
package com.nornetix.fight_more.item;

import com.eeeab.eeeabsmobs.sever.init.BlockInit;
import com.eeeab.eeeabsmobs.sever.init.EntityInit;
import com.eeeab.eeeabsmobs.sever.init.ParticleInit;
import com.nornetix.fight_more.utils.DelayTaskUtil;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class EntitySpawnerItem extends Item {
    /**
     * Both blocks are resolved once when this class initialises, so the class must not load before
     * the other mod's block registry objects hold values.
     */
    private static final Block TARGET_BLOCK = BlockInit.SOUL_LIGHT.get();
    private static final Block TARGET_BLOCK_ELSE = BlockInit.EROSION_DEEPSLATE_BRICKS.get();
    /**
     * Offset from the clicked block to each checked corner; with 3 the corners are those of a 7 by
     * 7 square.
     */
    private static final int CHECK_RADIUS = 3;
    private static final int DELAY_TICKS = 40; // 2秒延迟

    public EntitySpawnerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        BlockPos centerPos = context.m_8083_();

        // The ServerLevel cast below relies on this branch running only when f_46443_ is false;
        // otherwise, or when no pattern matches, PASS is returned.
        if (!world.f_46443_ && checkCorners(world, centerPos)) {
            context.m_43722_().m_41774_(1);
            BlockPos spawnPos = centerPos.m_7494_();

            // 即时粒子和声音
            ((ServerLevel) world).m_8767_(
                    ParticleInit.IMMORTAL_EXPLOSION.get(),
                    spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5,
                    5, 0.5, 0.5, 0.5, 0.2
            );
            world.m_5594_(null, spawnPos, SoundEvents.f_11913_, SoundSource.HOSTILE, 1.0F, 1.0F);

            // 延迟召唤
            DelayTaskUtil.delayTask(Objects.requireNonNull((ServerPlayer) context.m_43723_()), DELAY_TICKS, task -> {
                Entity boss = EntityInit.IMMORTAL_BOSS.get().m_20615_(world);
                // m_20615_ may yield null, in which case nothing is spawned.
                if (boss != null) {
                    boss.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
                    world.m_7967_(boss);
                }

            });

            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
    private boolean checkCorners(Level world, BlockPos centerPos) {
        int x = centerPos.m_123341_();
        int z = centerPos.m_123343_();
        int y = centerPos.m_123342_();

        // 原条件（四角为 SOUL_LIGHT）
        boolean originalCondition =
                world.m_8055_(new BlockPos(x - CHECK_RADIUS, y, z - CHECK_RADIUS)).m_60734_() == TARGET_BLOCK &&
                        world.m_8055_(new BlockPos(x - CHECK_RADIUS, y, z + CHECK_RADIUS)).m_60734_() == TARGET_BLOCK &&
                        world.m_8055_(new BlockPos(x + CHECK_RADIUS, y, z - CHECK_RADIUS)).m_60734_() == TARGET_BLOCK &&
                        world.m_8055_(new BlockPos(x + CHECK_RADIUS, y, z + CHECK_RADIUS)).m_60734_() == TARGET_BLOCK;

        if (originalCondition) {
            return true;
        }

        // 新条件：中心周围的 8 格均为 TARGET_BLOCK_ELSE
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx == 0 && dz == 0) {
                    continue; // 跳过中心点
                }

                BlockPos pos = centerPos.m_7918_(dx, 0, dz);
                if (world.m_8055_(pos).m_60734_() != TARGET_BLOCK_ELSE) {
                    return false;
                }
            }
        }


        return true;
    }
}
