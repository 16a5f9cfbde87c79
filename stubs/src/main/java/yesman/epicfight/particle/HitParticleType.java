// Stand-in for Epic Fight's hit particle type: where on the hit entity the particle appears, and what it is given.
package yesman.epicfight.particle;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import java.util.Random;
import java.util.function.BiFunction;

public class HitParticleType extends SimpleParticleType {
    private static final Random RANDOM = new Random();
    /** A random point in the target's bounding box. */
    public static final BiFunction<Entity, Entity, Vec3> RANDOM_WITHIN_BOUNDING_BOX = (target, attacker) -> new Vec3(
            target.m_20185_() + (RANDOM.nextDouble() - 0.5D) * target.m_20205_(),
            target.m_20186_() + RANDOM.nextDouble() * target.m_20206_(),
            target.m_20189_() + (RANDOM.nextDouble() - 0.5D) * target.m_20205_());
    public static final BiFunction<Entity, Entity, Vec3> ZERO = (target, attacker) -> Vec3.f_82478_;

    /** The getters place the particles Epic Fight spawns on a hit, which it does not do here. */
    public HitParticleType(boolean overrideLimiter, BiFunction<Entity, Entity, Vec3> positionGetter,
                           BiFunction<Entity, Entity, Vec3> argumentGetter) {
        super(overrideLimiter);
    }
}
