// Stand-in for TES's client helpers: an entity drawn into the HUD by its renderer.
package net.tslat.tes.api.util;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public class TESClientUtil {
    public static <T extends Entity> void renderEntityRaw(PoseStack poseStack, T entity, float partialTick, float rotYaw, int packedLight,
                                                          MultiBufferSource bufferSource) {
        poseStack.m_85836_();
        Minecraft.m_91087_().m_91290_().m_114382_(entity).m_7392_(entity, rotYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}
