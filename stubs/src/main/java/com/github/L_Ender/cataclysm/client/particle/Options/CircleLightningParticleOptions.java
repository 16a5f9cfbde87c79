// Stand-in for Cataclysm's circle lightning particle: its size and colour.
package com.github.L_Ender.cataclysm.client.particle.Options;

import com.github.L_Ender.cataclysm.init.ModParticle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public record CircleLightningParticleOptions(float size, int r, int g, int b) implements ParticleOptions {
    @Override
    public ParticleType<?> m_6012_() {
        return ModParticle.CIRCLE_LIGHTNING.get();
    }
}
