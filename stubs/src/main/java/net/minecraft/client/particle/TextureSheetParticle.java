// Stand-in for Minecraft's particle with a sprite: drawing it records "particle <sprite>" at its place seen from the
// camera (stubs.host.Recorder).
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.phys.Vec3;
import org.joml.Matrix4f;
import stubs.host.Recorder;

public abstract class TextureSheetParticle extends SingleQuadParticle {
    /** sprite */
    protected TextureAtlasSprite f_108321_;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** setSprite */
    protected void m_108337_(TextureAtlasSprite sprite) {
        f_108321_ = sprite;
    }

    /** setSpriteFromAge */
    public void m_108339_(SpriteSet sprites) {
        if (!f_107220_) {
            m_108337_(sprites.m_5819_(f_107224_, f_107225_));
        }
    }

    /**
     * This stub writes no vertices and ignores partialTicks, unlike Minecraft, which interpolates
     * the position and emits the sprite's quad.
     */
    @Override
    public void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks) {
        Vec3 eye = camera.m_90583_();
        Recorder.draw("particle " + f_108321_, new Matrix4f().translation((float) (f_107212_ - eye.f_82479_),
                (float) (f_107213_ - eye.f_82480_), (float) (f_107214_ - eye.f_82481_)));
    }
}
