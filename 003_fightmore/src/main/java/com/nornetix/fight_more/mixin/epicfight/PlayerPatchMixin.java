/*
 * Adjusts stamina regeneration in the player patch's serverTick. One injection clamps the first
 * int local stored in serverTick to zero or more. Another, at the head of serverTick, takes one
 * extra tick off staminaRegenAwaitTicks on each call while state.hurt() is true.
 */
package com.nornetix.fight_more.mixin.epicfight;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@Mixin(value = PlayerPatch.class, remap = false)
public abstract class PlayerPatchMixin<T extends Player> extends LivingEntityPatch<T>{
    @Shadow protected int staminaRegenAwaitTicks;

    // 防止 regenWhenLessThan 为负数
    @ModifyVariable(method = "serverTick", at = @At(value = "STORE", ordinal = 0), ordinal = 0)
    private int fixRegenWhenLessThan(int regenWhenLessThan) {
        // STORE with ordinal 0 targets the first store into the first int local. For example, -3
        // becomes 0 and 5 stays 5.
        return Math.max(0, regenWhenLessThan);
    }

    @Inject(method = "serverTick", at = @At("HEAD"))
    private void onServerTickHead (LivingEvent.LivingTickEvent event, CallbackInfo ci) {
        // The greater-than-zero test stops this extra decrement from pushing the counter below
        // zero.
        if (this.state.hurt() && this.staminaRegenAwaitTicks > 0) {
            this.staminaRegenAwaitTicks--;
        }
    }
}
