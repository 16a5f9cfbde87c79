// Stand-in for Visuality's particle with a velocity.
package plus.dragons.visuality.data;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public record ParticleWithVelocity(ParticleOptions particle, Vec3 velocity) {
    public void spawn(Level level, double x, double y, double z) {
        level.m_7106_(particle, x, y, z, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
    }
}
