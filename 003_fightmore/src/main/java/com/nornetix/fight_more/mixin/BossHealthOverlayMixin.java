package com.nornetix.fight_more.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.BossHealthOverlay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(BossHealthOverlay.class)
public abstract class BossHealthOverlayMixin {
    /**
     * Replaces the second int local stored in render with m_280206_() minus 55. The original value
     * is ignored.
     */
    @ModifyVariable(method = "render", at = @At("STORE"), ordinal = 1)
    private int injected(int original, GuiGraphics pGuiGraphics) {
        return pGuiGraphics.m_280206_() - 55;
    }
}
