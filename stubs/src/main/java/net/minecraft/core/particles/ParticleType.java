// Stand-in for Minecraft's particle type.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    /** overrideLimiter: shown past the particle limit; the stand-in client keeps every particle anyway. */
    protected ParticleType(boolean overrideLimiter) {
    }
}
