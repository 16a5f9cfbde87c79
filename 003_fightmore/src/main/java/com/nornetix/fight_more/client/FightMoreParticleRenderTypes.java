package com.nornetix.fight_more.client;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.Tesselator;

import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * The mod's particle render types.
 */
public final class FightMoreParticleRenderTypes {
    /**
     * Campfire smoke: drawn as the translucent particle sheet, in a batch of its own.
     */
    public static final ParticleRenderType CAMPFIRE_SMOKE = new ParticleRenderType() {
        @Override
        public void m_6505_(BufferBuilder builder, TextureManager textureManager) {
            ParticleRenderType.f_107431_.m_6505_(builder, textureManager);
        }

        @Override
        public void m_6294_(Tesselator tesselator) {
            ParticleRenderType.f_107431_.m_6294_(tesselator);
        }

        @Override
        public String toString() {
            return "fight_more:campfire_smoke";
        }
    };

    private FightMoreParticleRenderTypes() {}
}
