/*
 * JUnit checks, run against a started Host, of Epic Fight client behaviour with this mod loaded.
 * They cover whether a left click may start an attack animation, depending on what lies ahead of
 * the player; which skill slots the skill edit screen lists, and in what order; and whether health
 * bars are drawn once a cutscene starts. Each test changes shared state, such as a block, spawned
 * entities, the player mode or the open screen. It puts that state back in a finally block so the
 * next test starts from the same world.
 */
package com.nornetix.fight_more.client;

import com.finderfeed.fdlib.FDLibCalls;
import com.finderfeed.fdlib.systems.cutscenes.CutsceneData;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;
import yesman.epicfight.client.input.EpicFightKeyMappings;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EpicFightClientMixinTest {
    private final Host host = Host.start();
    /**
     * patch is the local player's client-side patch, and serverPatch is the server-side patch of
     * host.player. Mode changes go through serverPatch, while the attack check is read from patch.
     */
    private final LocalPlayerPatch patch = EpicFightCapabilities.getEntityPatch(host.minecraft.f_91074_, LocalPlayerPatch.class);
    private final PlayerPatch<?> serverPatch = EpicFightCapabilities.getEntityPatch(host.player, PlayerPatch.class);

    @Test
    void clicksStayVanillaInBattleModeAndOnASpawnerOrAnArmourStandNoAttackAnimationPlays() {
        BlockPos spawner = new BlockPos(0, 1, 2);
        host.player.m_284548_().m_7731_(spawner, Blocks.f_50085_.m_49966_(), 3);
        List<Boolean> canAttack = new ArrayList<>();
        serverPatch.toMode(PlayerPatch.PlayerMode.BATTLE, true);
        try {
            long window = host.minecraft.m_91268_().m_85439_();
            // A press, one tick, then a release. The flag asserted next shows that the click was
            // handled during that tick.
            host.minecraft.f_91067_.m_91530_(window, 0, 1, 0);
            host.tick();
            host.minecraft.f_91067_.m_91530_(window, 0, 0, 0);
            assertTrue(host.minecraft.f_91074_.f_20911_);
            canAttack.add(patch.canPlayAttackAnimation());
            // The block is cleared before the entity loop, so each entity placed at z 1.5 is what
            // lies ahead instead of the block at z 2.
            host.player.m_284548_().m_7731_(spawner, Blocks.f_50016_.m_49966_(), 3);
            for (EntityType<?> type : List.of(EntityType.f_20529_, EntityType.f_20501_)) {
                Entity target = type.m_20615_(host.player.m_284548_());
                target.m_6034_(0, 0, 1.5);
                host.player.m_284548_().m_7967_(target);
                host.tick();
                canAttack.add(patch.canPlayAttackAnimation());
                // Each target is discarded before the next type spawns, so only one of them stands
                // ahead at a time.
                target.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        } finally {
            host.player.m_284548_().m_7731_(spawner, Blocks.f_50016_.m_49966_(), 3);
            serverPatch.toMode(PlayerPatch.PlayerMode.MINING, true);
            host.tick();
        }
        // The results come in order: the block, then the first entity type, then the second. Only
        // the last allows the attack animation.
        assertEquals(List.of(false, false, true), canAttack);
    }

    @Test
    void skillScreenHidesTheModsSlotAndListsDodgeGuardAndMoverFirst() {
        long window = host.minecraft.m_91268_().m_85439_();
        host.minecraft.f_91068_.m_90893_(window, EpicFightKeyMappings.SKILL_EDIT.getKey().m_84873_(), 0, 1, 0);
        host.minecraft.f_91068_.m_90893_(window, EpicFightKeyMappings.SKILL_EDIT.getKey().m_84873_(), 0, 0, 0);
        host.tick();
        try {
            // Only text drawn at x 20 is kept, which is the slot list column. WEAPON_INNATE comes
            // fourth at y 80, 20 pixels below MOVER, and no other slot appears in that column.
            assertEquals(List.of("text \"DODGE\" at 20,20", "text \"GUARD\" at 20,40", "text \"MOVER\" at 20,60", "text \"WEAPON_INNATE\" at 20,80"),
                    host.renderFrame().stream().map(Recorder.Draw::what).filter(what -> what.matches("text .* at 20,\\d+")).toList());
        } finally {
            // Closes the skill screen so later tests render without it.
            host.minecraft.m_91152_(null);
        }
    }

    @Test
    void healthBarsHideDuringACutscene() {
        LivingEntity zombie = EntityType.f_20501_.m_20615_(host.player.m_284548_());
        zombie.m_6034_(0, 0, 3);
        zombie.m_21153_(10.0F);
        host.player.m_284548_().m_7967_(zombie);
        host.tick();
        List<Long> bars = new ArrayList<>();
        try {
            bars.add(healthBars());
            // A cutscene with a time of 1 is started, and the next frame is rendered straight
            // after it.
            FDLibCalls.startCutsceneForPlayer(host.player, CutsceneData.create().time(1));
            bars.add(healthBars());
        } finally {
            zombie.m_142687_(Entity.RemovalReason.DISCARDED);
            host.tick();
        }
        // One matching bar before the cutscene, none during it.
        assertEquals(List.of(1L, 0L), bars);
    }

    /**
     * Counts bars drawn after entities that show 10.0/20.0, the health given to the zombie. Bars
     * showing other values are not counted.
     */
    private long healthBars() {
        return host.renderFrame().stream().filter(draw -> draw.stage().equals("AFTER_ENTITIES"))
                .filter(draw -> draw.what().equals("health bar 10.0/20.0")).count();
    }
}
