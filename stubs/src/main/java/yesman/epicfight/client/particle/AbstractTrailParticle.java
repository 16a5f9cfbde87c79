// Stand-in for Epic Fight's weapon trail particle: the trail behind a swung weapon, drawn in its colour and the light
// where it is.
package yesman.epicfight.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;

public abstract class AbstractTrailParticle extends TextureSheetParticle {
    protected AbstractTrailParticle(ClientLevel level, double x, double y, double z, float r, float g, float b, float a) {
        super(level, x, y, z);
        f_107227_ = r;
        f_107228_ = g;
        f_107229_ = b;
        f_107230_ = a;
    }

    @Override
    public void m_5744_(VertexConsumer consumer, Camera camera, float partialTick) {
        render(consumer, camera, partialTick);
    }

    /** render: one vertex of the trail's edge, with its colour and light */
    public void render(VertexConsumer consumer, Camera camera, float partialTick) {
        consumer.color(f_107227_, f_107228_, f_107229_, f_107230_).m_85969_(this.getLightColor(partialTick)).m_5752_();
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.f_107431_;
    }
}
