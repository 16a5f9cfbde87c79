/*
 * Shows a short slash hit particle on top of Epic Fight's HitParticle, rolled at a random diagonal
 * angle. The constructor sets fixed field values, including 7 in f_107225_, and picks the angle.
 * m_5989_ counts f_107224_ up on each call and refreshes the sprite until that limit. Provider
 * builds the particle and lets the x and y speed arguments replace the angle and f_107663_.
 */
package com.nornetix.fight_more.client.particle;

import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import yesman.epicfight.client.particle.HitParticle;

@OnlyIn(Dist.CLIENT)
public class SharpCutParticle2 extends HitParticle {

    public SharpCutParticle2(ClientLevel world, double x, double y, double z, SpriteSet animatedSprite) {
        super(world, x, y, z, animatedSprite);
        this.f_107227_ = 1.0F;
        this.f_107228_ = 1.0F;
        this.f_107229_ = 1.0F;
        this.f_107663_ = 1.7F;
        this.f_107225_ = 7;
        this.m_108339_(animatedSprite);

        // Random diagonal slash angle, flipped half of the time
        Random rand = new Random();
        // The base of 45 degrees shifts by up to 22.5 either way, giving 22.5 to 67.5 degrees, and
        // half the time 180 is added. For example, nextFloat 0.9 with false gives 45 + 18 + 180 =
        // 243 degrees.
        float angle = (float) Math.toRadians(45 + (rand.nextFloat() - 0.5F) * 45 + (rand.nextBoolean() ? 0 : 180));
        this.f_107204_ = angle;
        this.f_107231_ = angle;
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // The post-increment compares the value from before counting, so the call that finds
        // f_107224_ already at f_107225_ calls m_107274_ instead of m_108339_.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
        } else {
            this.m_108339_(this.animatedSprite);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Provider(SpriteSet animatedSprite) {
            this.spriteSet = animatedSprite;
        }

        // xSpeed overrides the roll angle in degrees, ySpeed overrides the size
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            SharpCutParticle2 particle = new SharpCutParticle2(worldIn, x, y, z, this.spriteSet);
            // A zero argument keeps the default, so a roll of exactly 0 degrees or a size of 0
            // cannot be asked for. An xSpeed of 90 sets both angle fields to about 1.571 radians.
            if (xSpeed != 0.0D)
                particle.f_107231_ = particle.f_107204_ = (float) Math.toRadians(xSpeed);
            if (ySpeed != 0.0D)
                particle.f_107663_ = (float) ySpeed;
            return particle;
        }
    }
}
