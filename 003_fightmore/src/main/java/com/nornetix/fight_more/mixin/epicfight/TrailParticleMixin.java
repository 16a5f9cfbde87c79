/*
 * Brightens Epic Fight trail particles at render time. Every VertexConsumer.color(float, float,
 * float, float) call in AbstractTrailParticle.render has its RGB scaled by COLOR_BOOST and its
 * alpha by ALPHA_BOOST, each clamped to 1.0. Every getLightColor call in render returns
 * EMISSIVE_LIGHT whatever the partial tick.
 */
package com.nornetix.fight_more.mixin.epicfight;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import yesman.epicfight.client.particle.AbstractTrailParticle;

@Mixin(AbstractTrailParticle.class)
public abstract class TrailParticleMixin {
    // 颜色增强倍率
    @Unique
    private static final float COLOR_BOOST = 1.5f;
    // 透明度增强倍率
    @Unique
    private static final float ALPHA_BOOST = 1.2f;
    // 打包格式的完全自发光值（光照等级15）
    @Unique
    private static final int EMISSIVE_LIGHT = 0xF000F0;

    @ModifyArgs(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;color(FFFF)Lcom/mojang/blaze3d/vertex/VertexConsumer;"
            )
    )
    private void enhanceColor(Args args) {
        // Clamping keeps each channel at or below 1.0. Red 0.5 becomes 0.75, while 0.8 would give
        // 1.2 and is cut to 1.0.
        args.set(0, Math.min(((float) args.get(0)) * COLOR_BOOST, 1.0f));
        args.set(1, Math.min(((float) args.get(1)) * COLOR_BOOST, 1.0f));
        args.set(2, Math.min(((float) args.get(2)) * COLOR_BOOST, 1.0f));
        // Alpha uses the smaller factor, so 0.5 becomes 0.6 and anything from about 0.84 up
        // reaches 1.0.
        args.set(3, Math.min(((float) args.get(3)) * ALPHA_BOOST, 1.0f));
    }

    @Redirect(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lyesman/epicfight/client/particle/AbstractTrailParticle;getLightColor(F)I"
            )
    )
    private int forceEmissiveLight(AbstractTrailParticle instance, float pPartialTick) {
        // The original getLightColor is never called, so the particle's own light value is
        // ignored.
        return EMISSIVE_LIGHT;
    }
}
