/*
 * Replaces the manage screen's package-private static preview renderer with the same steps the
 * detail screen uses. These are one pose push, a translate to (x, bottomY, 120), a 180° turn and a
 * pitch turn, a scale with negated z, one entity draw inside RenderSystem.runAsFancy, and a pop.
 * An entity that carries an Epic Fight LivingEntityPatch is drawn with
 * ClientConfig.activateComputeShader forced off. The finally block returns the flag to its earlier
 * value even if the draw throws.
 */
package com.nornetix.fight_more.mixin;

import com.kuzhi.findme.client.CompanionManageScreen;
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

@Mixin(value = CompanionManageScreen.class, remap = false)
public class CompanionManageScreenMixin {
    @Overwrite
    static void renderPreviewEntity(GuiGraphics graphics, LivingEntity living, int x, int bottomY, float scale, float yaw, float pitch) {
        Minecraft minecraft = Minecraft.m_91087_();

        // The patch lookup runs once, before any drawing, and its result decides both the
        // disabling and the restore.
        boolean shouldDisableShader = EpicFightCapabilities.getEntityPatch(living, LivingEntityPatch.class) != null;
        boolean originalShaderState = false;

        if (shouldDisableShader) {
            originalShaderState = ClientConfig.activateComputeShader;
            // activateComputeShader is a static field, so the change holds for any rendering that
            // happens before the restore.
            ClientConfig.activateComputeShader = false;
        }

        try {
            EntityRenderDispatcher dispatcher = minecraft.m_91290_();

            Quaternionf rotation = Axis.f_252403_.m_252977_(180.0F);
            Quaternionf pitchRotation = Axis.f_252529_.m_252977_(pitch);

            graphics.m_280168_().m_85836_();
            graphics.m_280168_().m_85837_(x, bottomY, 120.0D);
            graphics.m_280168_().m_252781_(rotation);
            graphics.m_280168_().m_252781_(pitchRotation);
            // The scale comes after both rotations, so it acts along the rotated axes.
            graphics.m_280168_().m_85841_(scale, scale, -scale);

            RenderSystem.runAsFancy(() -> {
                // The dispatcher flag is false only around this one draw and is set back to true
                // in the same lambda.
                dispatcher.m_114468_(false);
                dispatcher.m_114384_(
                        living,
                        0.0D, 0.0D, 0.0D,
                        yaw, 1.0F,
                        graphics.m_280168_(),
                        graphics.m_280091_(),
                        15728880
                );
                graphics.m_280262_();
                dispatcher.m_114468_(true);
            });

            // This pop matches the push before the translate, leaving the pose stack as the caller
            // gave it.
            graphics.m_280168_().m_85849_();
        } finally {
            if (shouldDisableShader) {
                ClientConfig.activateComputeShader = originalShaderState;
            }
        }
    }
}
