// Stand-in for Cataclysm's ring particle: its facing, lifetime, colour, scale and behaviour.
package com.github.L_Ender.cataclysm.client.particle.Options;

import com.github.L_Ender.cataclysm.init.ModParticle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public record RingParticleOptions(float yaw, float pitch, int duration, int r, int g, int b, float a, float scale,
                                  boolean facesCamera, int behavior) implements ParticleOptions {
    @Override
    public ParticleType<?> m_6012_() {
        return ModParticle.RING.get();
    }
}
