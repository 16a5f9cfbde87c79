// Stand-in for TES's HUD: the panel of the living entity the player looks at (its portrait), drawn over the game.
package net.tslat.tes.core.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;
import net.tslat.tes.api.util.TESClientUtil;

public class TESHud {
    private static LivingEntity targetEntity;

    public static void renderForHud(GuiGraphics graphics, Minecraft mc, float partialTick) {
        pickNewEntity(partialTick);
        if (targetEntity != null) {
            TESClientUtil.renderEntityRaw(graphics.m_280168_(), targetEntity, partialTick, 0.0F, 15728880, graphics.m_280091_());
        }
    }

    /** The living entity under the crosshair, or none. */
    public static void pickNewEntity(float partialTick) {
        targetEntity = Minecraft.m_91087_().f_91077_ instanceof EntityHitResult hit && hit.m_82443_() instanceof LivingEntity living ? living : null;
    }

    public static void setTargetEntity(LivingEntity entity) {
        targetEntity = entity;
    }
}
