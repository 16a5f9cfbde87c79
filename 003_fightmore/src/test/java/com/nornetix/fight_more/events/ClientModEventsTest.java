/*
 * Tests client registrations: renderers for the chaos knight and the evil summoning block, and
 * particle providers for cherry and sharp-cut particles. Each test adds things to the Host's
 * level, calls host.renderFrame, and searches the recorded draws by their what() text and pose.
 * Finally blocks remove what was added, so later frames are not affected.
 */
package com.nornetix.fight_more.events;

import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.item.ModBlocks;
import com.nornetix.fight_more.particle.FMparticles;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import reascer.wom.particle.WOMParticles;
import stubs.host.Host;
import stubs.host.Recorder;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientModEventsTest {
    private final Host host = Host.start();
    private final ClientLevel level = host.minecraft.f_91073_;

    @Test
    void chaosKnightAndSummoningBlockAreDrawnByTheirRenderers() {
        Entity knight = ModEntities.CHAOS_KNIGHT.get().m_20615_(host.player.m_284548_());
        // Puts the knight 5 blocks along z from the origin before it is added to the level.
        knight.m_6034_(0, 0, 5);
        host.player.m_284548_().m_7967_(knight);
        BlockPos pos = new BlockPos(4, 64, 4);
        host.player.m_284548_().m_7731_(pos, ModBlocks.EVIL_SUMMONING_BLOCK.get().m_49966_(), 3);
        try {
            // One tick lets the new entity and block reach the client level before the frame is
            // drawn.
            host.tick();
            List<Recorder.Draw> frame = host.renderFrame();
            assertTrue(frame.stream().anyMatch(draw -> draw.what().equals("model fight_more:textures/entity/chaos_knight.png")));
            // The summoning block's renderer draws a wither skeleton skull item; its translation
            // of (4.5, 65.25, 4.5) is the centre of block (4, 64, 4) on x and z, 1.25 above its
            // base.
            Recorder.Draw skull = frame.stream().filter(draw -> draw.what().equals("item minecraft:wither_skeleton_skull")).findFirst().orElseThrow();
            assertEquals(new Vector3f(4.5F, 65.25F, 4.5F), skull.pose().getTranslation(new Vector3f()));
        } finally {
            knight.m_142687_(Entity.RemovalReason.DISCARDED);
            host.player.m_284548_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            // A tick after the cleanup passes the removals to the client before the next test
            // draws.
            host.tick();
        }
    }

    @Test
    void cherryParticlesOnlyOutsideTheCentreAndSharpCutsWithTheirOwnProvider() {
        // Of the three cherry particles, only the one at (10, 70, 30) is expected to be drawn;
        // those at (10, 70, -15) and (30, 95, 30) are not.
        level.m_7106_(FMparticles.CUSTOM_CHERRY.get(), 10, 70, -15, 0, 0, 0);
        level.m_7106_(FMparticles.CUSTOM_CHERRY.get(), 30, 95, 30, 0, 0, 0);
        level.m_7106_(FMparticles.CUSTOM_CHERRY.get(), 10, 70, 30, 0, 0, 0);
        level.m_7106_(FMparticles.SHARPCUT_CUT.get(), 1, 2, 3, 0, 0, 0);
        // The sharp cuts from this mod and from WOM share a path, and each is drawn under its own
        // namespace, which shows each has its own provider.
        level.m_7106_(WOMParticles.SHARPCUT_CUT.get(), 1, 2, 3, 0, 0, 0);
        try {
            List<Recorder.Draw> drawn = host.renderFrame();
            List<Recorder.Draw> particles = drawn.stream().filter(draw -> draw.what().startsWith("particle ")).toList();
            assertEquals(List.of("particle fight_more:custom_cherry", "particle fight_more:sharpcut_cut", "particle wom:sharpcut_cut"),
                    particles.stream().map(Recorder.Draw::what).toList());
            assertEquals(new Vector3f(10, 70, 30), particles.get(0).pose().getTranslation(new Vector3f()));
            // Reading from the cherry draw onward, the first sheet marker found is the opaque
            // particle sheet.
            assertEquals("sheet PARTICLE_SHEET_OPAQUE", drawn.stream().skip(drawn.indexOf(particles.get(0)))
                    .map(Recorder.Draw::what).filter(what -> what.startsWith("sheet ")).findFirst().orElse(null));
        } finally {
            // Clearing the engine's particle list keeps these particles out of any later test's
            // frames.
            host.minecraft.f_91061_.particles.clear();
        }
    }
}
