/*
 * Spawns bosses from Block Factory's Bosses into a test host's world, ticks them and checks the
 * outcome. It covers an infernal dragon that starts without a wall position and a yeti's leap
 * smash from several distances, with and without a target.
 */
package com.nornetix.fight_more;

import com.eeeab.eeeabsmobs.sever.init.BlockInit;
import com.nornetix.fight_more.entity.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.unusual.block_factorys_bosses.BlockFactorysBosses;
import net.unusual.block_factorys_bosses.entity.boss.dragon.boss.InfernalDragonEntity;
import net.unusual.block_factorys_bosses.entity.boss.yeti.YetiEntity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BossMixinTest {
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();

    @AfterEach
    void restoreWorld() {
        // The list is copied first, so discarding entities does not change the list being
        // streamed. Removing everything but the player keeps one test's bosses out of the next.
        List.copyOf(level.entities()).stream().filter(e -> e != host.player).forEach(e -> e.m_142687_(Entity.RemovalReason.DISCARDED));
    }

    @Test
    void dragonWithoutWallPositionMovesToPhaseTwoWhereItIs() {
        InfernalDragonEntity dragon = BlockFactorysBosses.INFERNAL_DRAGON.get().m_20615_(level);
        dragon.m_6034_(5, 70, 500);
        level.m_7967_(dragon);
        host.tick();
        // One tick must be enough for the phase change, and the wall position must equal the spawn
        // point set above.
        assertEquals(2, dragon.m_20088_().m_135370_(InfernalDragonEntity.DATA_BOSS_PHASE));
        assertEquals(List.of(5.0, 70.0, 500.0), List.of(dragon.wallPosition.f_82479_, dragon.wallPosition.f_82480_, dragon.wallPosition.f_82481_));
    }

    /** A yeti {@code leap} blocks from where it lands, in leap smash, ticked until the state runs out. */
    private YetiEntity leapSmash(double leap, boolean withTarget) {
        YetiEntity yeti = BlockFactorysBosses.YETI.get().m_20615_(level);
        // The yeti starts `leap` blocks north of the target's z of 8 on the same x. For example, a
        // leap of 12.6 puts it at z −4.6.
        yeti.m_6034_(1007, 64, 8 - leap);
        Zombie target = ModEntities.CHAOS_KNIGHT.get().m_20615_(level);
        target.m_6034_(1007, 64, 8);
        // Without a target, the smash must still end with the yeti idle.
        yeti.m_6710_(withTarget ? target : null);
        yeti.setState("LEAP_SMASH");
        level.m_7967_(yeti);
        // Clears the effects recorded so far, so the test's next takeEffects call sees only those
        // from the leap.
        Recorder.takeEffects();
        host.tick(22);
        return yeti;
    }

    @Test
    void leapSmashDebrisIsBoundedAndReadsOnlyLoadedChunks() {
        BlockState ground = BlockInit.EROSION_DEEPSLATE_BRICKS.get().m_49966_();
        fillGround(ground);
        YetiEntity yeti = leapSmash(12.6, true);
        // The yeti must finish idle and exactly at the target's z of 8.
        assertEquals(List.of("IDLE", 8.0), List.of(yeti.getState().name(), yeti.m_20189_()));
        List<Recorder.Effect> debris = Recorder.takeEffects();
        // Expects eight debris particles, all of the ground block and all west of x 1008, the edge
        // of the filled patch.
        assertEquals(8, debris.size());
        assertTrue(debris.stream().allMatch(p -> p.what().matches("particle .* " + ground.m_60734_()) && p.x() < 1008));
        // The chunk at chunk coordinates (63, 0), which begins at x 1008, must still be absent
        // after the smash.
        assertNull(level.m_7726_().m_7131_(63, 0));

        // From 40.2 blocks away, the leap must produce no debris at all.
        leapSmash(40.2, true);
        assertEquals(List.of(), Recorder.takeEffects());
        assertEquals("IDLE", leapSmash(0, false).getState().name());
        // Resets the patch to air so later tests find no leftover ground.
        fillGround(Blocks.f_50016_.m_49966_());
    }

    private void fillGround(BlockState state) {
        // Fills a 4 by 7 patch at y 63, covering x 1004 to 1007 and z 5 to 11, just below where
        // the yeti lands.
        for (int x = 1004; x <= 1007; x++) {
            for (int z = 5; z <= 11; z++) {
                level.m_7731_(new BlockPos(x, 63, z), state, 3);
            }
        }
    }
}
