/*
 * Replaces TESClientUtil.renderEntityRaw, which draws one entity into a caller-supplied pose stack
 * and buffer. For a LivingEntity that has a LivingEntityPatch, the static
 * ClientConfig.activateComputeShader flag is turned off for the whole call and restored in a
 * finally block. The draw pushes the pose, translates by the renderer's offset, shrinks three
 * entity types matched by registry id, renders and pops. Any exception is wrapped in a crash
 * report that describes the entity and its renderer.
 */
package com.nornetix.fight_more.mixin.othermod;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.CrashReport;
import net.minecraft.CrashReportCategory;
import net.minecraft.ReportedException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.tslat.tes.api.util.TESClientUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import yesman.epicfight.config.ClientConfig;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

@Mixin(value = TESClientUtil.class,remap = false)
public abstract class MixinTESClientUtil {
    @Overwrite
    public static <T extends Entity> void renderEntityRaw(PoseStack poseStack, T entity, float partialTick, float rotYaw, int packedLight, MultiBufferSource bufferSource) {
        boolean shouldDisableShader = entity instanceof LivingEntity livingEntity && EpicFightCapabilities.getEntityPatch(livingEntity, LivingEntityPatch.class) != null;
        // This is only read back when shouldDisableShader is true, so its false default is never
        // written to the config.
        boolean originalShaderState = false;

        if (shouldDisableShader) {
            originalShaderState = ClientConfig.activateComputeShader;
            // The flag is a shared static, so anything else that reads it during this call also
            // sees false until the finally block runs.
            ClientConfig.activateComputeShader = false;
        }

        try {
            EntityRenderDispatcher entityRenderDispatcher = Minecraft.m_91087_().m_91290_();
            EntityRenderer<T> entityRenderer = entityRenderDispatcher.m_114382_(entity);

            try {
                Vec3 renderOffset = entityRenderer.m_7860_(entity, partialTick);
                // The matching pop runs only after a successful render; the catch path leaves this
                // push in place and ends in a ReportedException.
                poseStack.m_85836_();
                poseStack.m_85837_(renderOffset.f_82479_, renderOffset.f_82480_, renderOffset.f_82481_);
                ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
                // Ids are compared as namespace:path strings. A type with no registry key is drawn
                // at its normal size.
                if (entityId != null) {
                    String id = entityId.m_135827_() + ":" + entityId.m_135815_();
                    if ("whaleborne:hullback".equals(id)) {
                        // Scaling is applied after the offset translation, so 0.3 draws the
                        // hullback at 30% size on each axis around that offset, and 0.1 gives 10%
                        // for the two types below.
                        poseStack.m_85841_(0.3f, 0.3f, 0.3f);
                    } else if ("block_factorys_bosses:sandworm".equals(id)) {
                        poseStack.m_85841_(0.1f, 0.1f, 0.1f);
                    } else if ("block_factorys_bosses:kraken_tentacle".equals(id)) {
                        poseStack.m_85841_(0.1f, 0.1f, 0.1f);
                    }
                }
                // The third argument is the constant 1F; partialTick only feeds the render offset
                // computed above.
                entityRenderer.m_7392_(entity, rotYaw, 1F, poseStack, bufferSource, packedLight);
                poseStack.m_85849_();
            } catch (Exception ex) {
                CrashReport wrappedReport = CrashReport.m_127521_(ex, "Rendering entity in world");
                CrashReportCategory entityReportCategory = wrappedReport.m_127514_("Entity being rendered");
                entity.m_7976_(entityReportCategory);
                CrashReportCategory rendererReportCategory = wrappedReport.m_127514_("Renderer details");
                rendererReportCategory.m_128159_("Assigned renderer", entityRenderer);
                // ReportedException is unchecked, so it leaves the method, but the finally block
                // restores the shader flag first.
                throw new ReportedException(wrappedReport);
            }
        } finally {
            if (shouldDisableShader) {
                ClientConfig.activateComputeShader = originalShaderState;
            }
        }
    }
}
