// Stand-in for Visuality's configs.
package plus.dragons.visuality.config;

public class Config {
    public static final EntityHitParticleConfig ENTITY_HIT_PARTICLES = new EntityHitParticleConfig();
}
