// Stand-in for Minecraft's campfire smoke: a translucent puff that rises slowly for a long time.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

public class CampfireSmokeParticle extends TextureSheetParticle {
    protected CampfireSmokeParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        f_107225_ = 280;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.f_107431_;
    }

    /** CosyProvider: the smoke of a lit campfire */
    public record CosyProvider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed,
                                double zSpeed) {
            CampfireSmokeParticle particle = new CampfireSmokeParticle(level, x, y, z, xSpeed, ySpeed, zSpeed);
            particle.m_108339_(sprites);
            return particle;
        }
    }
}
