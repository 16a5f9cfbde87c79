package com.nornetix.fight_more.client;

import net.minecraft.client.particle.ParticleRenderType;

/**
 * The mod's particle render types.
 */
public final class FightMoreParticleRenderTypes {
    /**
     * Campfire smoke: the translucent particle sheet, drawn in a batch of its own.
     */
    public static final ParticleRenderType CAMPFIRE_SMOKE = new ParticleRenderType() {
        @Override
        public String toString() {
            return "fight_more:campfire_smoke";
        }
    };

    private FightMoreParticleRenderTypes() {}
}
