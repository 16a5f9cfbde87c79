// Stand-in for Visuality's hit particle config: on or off, how many particles, and which for each entity type.
package plus.dragons.visuality.config;

import net.minecraft.world.entity.EntityType;
import plus.dragons.visuality.data.ParticleWithVelocity;

import java.util.IdentityHashMap;

public class EntityHitParticleConfig {
    protected boolean enabled = true;
    protected int minAmount = 1;
    protected int maxAmount = 20;
    protected IdentityHashMap<EntityType<?>, ParticleWithVelocity> particles = new IdentityHashMap<>();
}
