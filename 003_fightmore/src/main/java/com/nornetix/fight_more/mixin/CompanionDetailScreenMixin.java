/*
 * Replaces the detail screen's static preview renderer, which draws one living entity at a screen
 * point with a 180° turn, a pitch turn and a scale. When Epic Fight reports a LivingEntityPatch
 * for the entity, the shared ClientConfig.activateComputeShader switch is turned off for the draw.
 * The finally block then puts the switch back, so an exception thrown while rendering still leaves
 * the setting as it was.
 */
package com.nornetix.fight_more.mixin;

import com.kuzhi.findme.client.CompanionDetailScreen;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import yesman.epicfight.config.ClientConfig;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * 重写 CM 的 CompanionDetailScreen.renderPreviewEntity，
 * 在渲染带 epicfight patch 的实体预览时临时禁用 epicfight 的 compute shader。
 */
@Mixin(value = CompanionDetailScreen.class, remap = false)
public class CompanionDetailScreenMixin {
    @Overwrite
    private static void renderPreviewEntity(GuiGraphics graphics, LivingEntity living, int x, int bottomY, float scale, float yaw, float pitch) {
        Minecraft minecraft = Minecraft.m_91087_();

        boolean shouldDisableShader = EpicFightCapabilities.getEntityPatch(living, LivingEntityPatch.class) != null;
        // This value is read back only when shouldDisableShader is true, so the false default is
        // never written into the config.
        boolean originalShaderState = false;

        if (shouldDisableShader) {
            originalShaderState = ClientConfig.activateComputeShader;
            ClientConfig.activateComputeShader = false;
        }

        try {
            EntityRenderDispatcher dispatcher = minecraft.m_91290_();

            Quaternionf rotation = Axis.f_252403_.m_252977_(180.0F);
            Quaternionf pitchRotation = Axis.f_252529_.m_252977_(pitch);

            // This push is matched by the pop after the draw, so the caller's pose stack is left
            // as it was passed in.
            graphics.m_280168_().m_85836_();
            graphics.m_280168_().m_85837_(x, bottomY, 120.0D);
            graphics.m_280168_().m_252781_(rotation);
            graphics.m_280168_().m_252781_(pitchRotation);
            // The steps run in the order translate, 180° turn, pitch turn, then scale, so the
            // scale, with its negated z, acts along the rotated axes.
            graphics.m_280168_().m_85841_(scale, scale, -scale);

            RenderSystem.runAsFancy(() -> {
                // m_114468_ is set to false only for this one draw and goes back to true inside
                // the same runAsFancy block.
                dispatcher.m_114468_(false);
                dispatcher.m_114384_(
                        living,
                        0.0D, 0.0D, 0.0D,
                        yaw, 1.0F,
                        graphics.m_280168_(),
                        graphics.m_280091_(),
                        15728880
                );
                // This runs while m_114468_ is still false, before the flag is restored on the
                // next line.
                graphics.m_280262_();
                dispatcher.m_114468_(true);
            });

            graphics.m_280168_().m_85849_();
        } finally {
            // The saved value is restored only when this call changed it; entities without a patch
            // never touch the setting.
            if (shouldDisableShader) {
                ClientConfig.activateComputeShader = originalShaderState;
            }
        }
    }
}
