/*
 * Places a block and ticks until a campfire smoke particle exists, then adds an Epic Fight trail
 * particle and checks one rendered frame. The smoke must be drawn inside the mod's own particle
 * batch, just before the translucent sheet. The trail's drawn colour and light must differ from
 * the values it was built with. Particles added here are removed afterwards by keeping only those
 * present before.
 */
package com.nornetix.fight_more.client;

import net.minecraft.client.particle.CampfireSmokeParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;
import yesman.epicfight.client.particle.AbstractTrailParticle;

import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertTrue;

class ParticleMixinTest {
    private final Host host = Host.start();

    @Test
    void campfireSmokeIsDrawnInTheModsBatchAndTrailsBrighterAndFullbright() {
        List<Particle> particles = host.minecraft.f_91061_.particles;
        List<Particle> before = List.copyOf(particles);
        BlockPos pos = new BlockPos(2, 64, -4);
        host.player.m_284548_().m_7731_(pos, Blocks.f_50683_.m_49966_(), 3);
        // Stops at the first tick after which a smoke particle exists, or after 100 ticks.
        for (int i = 0; i < 100 && particles.stream().noneMatch(CampfireSmokeParticle.class::isInstance); i++) {
            host.tick();
        }
        Particle trail = new AbstractTrailParticle(host.minecraft.f_91073_, 0, 1, 2, 0.4F, 0.8F, 0.2F, 0.5F) { };
        host.minecraft.f_91061_.m_107344_(trail);
        try {
            // distinct keeps only the first draw of each kind, so the three expected entries can
            // sit next to each other as a sublist.
            List<String> drawn = host.renderFrame().stream().map(Recorder.Draw::what).distinct().toList();
            assertTrue(Collections.indexOfSubList(drawn, List.of("particles fight_more:campfire_smoke", "particle minecraft:big_smoke_0", "sheet PARTICLE_SHEET_TRANSLUCENT")) >= 0, drawn::toString);
            // The trail was built with 0.4, 0.8, 0.2 and 0.5 as its last four arguments. The draw
            // is expected at (0.6, 1.0, 0.3, 0.6) with light 15728880.
            assertTrue(drawn.contains("vertex colour (0.6, 1.0, 0.3, 0.6) light 15728880"), drawn::toString);
        } finally {
            host.player.m_284548_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            host.tick();
            // retainAll drops every particle that is not in the snapshot, which removes the smoke
            // and the trail.
            particles.retainAll(before);
        }
    }
}
