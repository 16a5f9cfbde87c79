/*
 * Hooks two static TESHud methods on the client. renderForHud is cancelled during a cutscene,
 * while the boss cinematic camera is active, or while the local player's m_20159_ is true.
 * pickNewEntity first tries its own pick: it casts a ray 64 blocks from the camera along the look
 * vector toward living entities that pass the filter. It rejects the hit if a block collider lies
 * strictly closer on that ray, and otherwise sets the hit entity as the TES target and cancels the
 * original picking.
 */
package com.nornetix.fight_more.mixin.othermod;

import com.finderfeed.fdlib.systems.cutscenes.CutsceneCameraHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.tslat.tes.core.hud.TESHud;
import net.unusual.block_factorys_bosses.client.camera.BossesRiseClientCinematicCamera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = TESHud.class,remap = false)
public abstract class TESHudMixin {

    @Inject(method = "renderForHud", at = @At("HEAD"), cancellable = true)
    private static void onRenderForHud(GuiGraphics guiGraphics, Minecraft mc, float partialTick, CallbackInfo ci) {
        // 过场动画、镜头演出或乘坐时不渲染
        if (mc.f_91074_ != null && (CutsceneCameraHandler.isCutsceneActive()|| BossesRiseClientCinematicCamera.isCameraActive()||mc.f_91074_.m_20159_()))
        {
            ci.cancel();
        }
    }
    @Inject(method = "pickNewEntity", at = @At("HEAD"), cancellable = true)
    private static void onPickNewEntity(float partialTick, CallbackInfo ci) {

        Minecraft mc = Minecraft.m_91087_();
        // With no player or level the callback returns without cancelling, so the original
        // pickNewEntity runs unchanged.
        if (mc.f_91074_ == null || mc.f_91073_ == null) {
            return;
        }

        Vec3 cameraPos = mc.f_91063_.m_109153_().m_90583_();
        Vec3 lookVec = new Vec3(mc.f_91063_.m_109153_().m_253058_());

        // pickRange scales lookVec to form rayEnd, and its square (4096) is passed as the distance
        // limit for the entity pick.
        double pickRange = 64.0D;
        Vec3 rayEnd = cameraPos.m_82520_(
                lookVec.f_82479_ * pickRange,
                lookVec.f_82480_ * pickRange,
                lookVec.f_82481_ * pickRange
        );

        AABB searchBox = mc.f_91074_.m_20191_()
                .m_82383_(cameraPos.m_82546_(mc.f_91074_.m_20299_(1.0F)))
                .m_82369_(lookVec.m_82490_(pickRange))
                .m_82377_(1.0D, 1.0D, 1.0D);

        EntityHitResult hitResult = ProjectileUtil.m_37287_(
                mc.f_91074_,
                cameraPos,
                rayEnd,
                searchBox,
                (entity) -> !entity.m_5833_() && entity.m_6087_() && entity instanceof LivingEntity && entity.m_6084_(),
                pickRange * pickRange
        );

        // When nothing living is hit, the method returns without cancelling and the original
        // picker still runs.
        if (hitResult == null || !(hitResult.m_82443_() instanceof LivingEntity targetedEntity)) {
            return;
        }
        // The block ray stops at the entity's distance: an entityDistSqr of 100 cuts the ray to
        // sqrt(100) = 10 blocks along lookVec.
        double entityDistSqr = hitResult.m_82450_().m_82557_(cameraPos);
        Vec3 blockRayEnd = cameraPos.m_82520_(
                lookVec.f_82479_ * Math.sqrt(entityDistSqr),
                lookVec.f_82480_ * Math.sqrt(entityDistSqr),
                lookVec.f_82481_ * Math.sqrt(entityDistSqr)
        );

        HitResult blockHitResult = mc.f_91073_.m_45547_(new ClipContext(
                cameraPos,
                blockRayEnd,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                mc.f_91074_
        ));

        // A block only blocks the target if its hit is strictly nearer than the entity, so a block
        // at exactly the entity's distance still lets the entity be targeted.
        if (blockHitResult != null && blockHitResult.m_6662_() == HitResult.Type.BLOCK) {
            if (blockHitResult.m_82450_().m_82557_(cameraPos) < entityDistSqr) {
                return;
            }
        }

        TESHud.setTargetEntity(targetedEntity);
        // Cancelling stops the original pickNewEntity from replacing the target that was just set.
        ci.cancel();
    }
}
