/*
 * Injects at the head of FTB Ultimine's client renderInGame and cancels it while a shader pack is
 * active, so the outline comes only from the later level-stage replay. Pseudo and require = 0 let
 * loading go on when the target class or method is absent.
 */
package com.example.ultiminelinerenderfix.mixin;

import com.example.ultiminelinerenderfix.client.FTBUltimineCompat;
import com.example.ultiminelinerenderfix.client.ShaderCompat;
import com.example.ultiminelinerenderfix.client.UltimineRenderContext;
import com.mojang.blaze3d.vertex.PoseStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "dev.ftb.mods.ftbultimine.client.FTBUltimineClient", remap = false)
public abstract class FTBUltimineClientMixin {

    @Inject(
            method = "renderInGame(Lcom/mojang/blaze3d/vertex/PoseStack;)V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false,
            require = 0
    )
    private void linerenderfix$moveUltimineOutline(PoseStack poseStack, CallbackInfo ci) {
        // 只在开光影时改变时机；关光影时保持 FTBU 原版渲染。
        if (!ShaderCompat.isShaderPackActive()) {
            return;
        }

        // When the replay path is unavailable, the original render is kept, so the outline is not
        // lost.
        if (!FTBUltimineCompat.isAvailable()) {
            return;
        }

        // The replay from FTBUltimineCompat raises this counter, so that call runs normally
        // instead of being cancelled.
        if (UltimineRenderContext.isCompatRender()) {
            return;
        }

        // 取消 FTBU 的原始边框渲染，后续由 RenderLevelStageEvent 在更晚的 stage 重画。
        ci.cancel();
    }
}
