/*
 * Hides Epic Fight's entity health bar while either CutsceneCameraHandler or
 * BossesRiseClientCinematicCamera reports an active camera. The check runs at the head of
 * HealthBar.shouldDraw and forces false, which skips the original visibility logic. When neither
 * camera is active, the original method runs as usual.
 */
package com.nornetix.fight_more.mixin.epicfight;

import com.finderfeed.fdlib.systems.cutscenes.CutsceneCameraHandler;

import net.minecraft.world.entity.LivingEntity;
import net.unusual.block_factorys_bosses.client.camera.BossesRiseClientCinematicCamera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.client.gui.HealthBar;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

@Mixin(value = HealthBar.class, remap = false)
public class HealthBarMixin {
    @Inject(method = "shouldDraw", at = @At("HEAD"), cancellable = true)
    public void shouldDraw(LivingEntity entity, LivingEntityPatch<?> entitypatch, LocalPlayerPatch localPlayer, float partialTicks, CallbackInfoReturnable<Boolean> cir) {
        // 如果有cutscene在播,就不渲染
        if (CutsceneCameraHandler.isCutsceneActive() || BossesRiseClientCinematicCamera.isCameraActive()) {
            // Setting a return value on a cancellable HEAD injection returns at once, so none of
            // the original checks run.
            cir.setReturnValue(false);
        }
    }


}
