/*
 * Caps the value that Epic Fight's extra-damage instances return from get, but only for an
 * instance whose calculator is EVISCERATE_LOST_HEALTH. Every other calculator's result passes
 * through unchanged.
 */
package com.nornetix.fight_more.mixin.epicfight;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.world.damagesource.ExtraDamageInstance;

/**
 * 限制怪物撕裂伤害的最大值
 */
@Mixin(value = ExtraDamageInstance.class, remap = false)
public class ExtraDamageInstanceMixin {
    @Final
    @Shadow
    private ExtraDamageInstance.ExtraDamage calculator;

    @Inject(method = "get", at = @At("RETURN"), cancellable = true)
    public void capDamage(LivingEntity attacker, ItemStack hurtItem, LivingEntity target, float baseDamage, CallbackInfoReturnable<Float> cir) {
        // This is an identity comparison, so only an instance holding that exact calculator object
        // is capped.
        if (this.calculator == ExtraDamageInstance.EVISCERATE_LOST_HEALTH) {
            float damage = cir.getReturnValue();
            // This runs after the original computation, so 80 becomes 50 and 30 stays 30. The int
            // 50 is widened to 50.0f for the float Math.min.
            cir.setReturnValue(Math.min(damage, 50));
        }
    }
}
