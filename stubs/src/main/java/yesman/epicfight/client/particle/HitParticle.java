// Stand-in for Epic Fight's hit particle: a sprite particle with its sprites.
package yesman.epicfight.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

public class HitParticle extends TextureSheetParticle {
    /**
     * Kept only: this stub never picks a sprite from the set, unlike Epic Fight, which animates
     * through it.
     */
    protected final SpriteSet animatedSprite;

    public HitParticle(ClientLevel level, double x, double y, double z, SpriteSet animatedSprite) {
        super(level, x, y, z);
        this.animatedSprite = animatedSprite;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.f_107430_;
    }
}
