// Stand-in for Visuality's particle with its starting velocity.
package plus.dragons.visuality.data;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public record ParticleWithVelocity(ParticleOptions particle, double velocityX, double velocityY, double velocityZ) {
    public void spawn(Level level, double x, double y, double z) {
        level.m_7106_(particle, x, y, z, velocityX, velocityY, velocityZ);
    }
}
