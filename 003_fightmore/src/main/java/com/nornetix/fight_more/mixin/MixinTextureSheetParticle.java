/*
 * Makes every campfire smoke particle report FightMoreParticleRenderTypes.CAMPFIRE_SMOKE as its
 * render type. The value is returned at the head of getRenderType, so the particle's own choice
 * never runs.
 */
package com.nornetix.fight_more.mixin;

import com.nornetix.fight_more.client.FightMoreParticleRenderTypes;

import net.minecraft.client.particle.CampfireSmokeParticle;
import net.minecraft.client.particle.ParticleRenderType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({CampfireSmokeParticle.class})
public class MixinTextureSheetParticle {
    @Inject(method = "getRenderType", at = @At("HEAD"), cancellable = true)
    private void fightMore$useDedicatedSmokeType(CallbackInfoReturnable<ParticleRenderType> cir) {
        cir.setReturnValue(FightMoreParticleRenderTypes.CAMPFIRE_SMOKE);
    }
}
