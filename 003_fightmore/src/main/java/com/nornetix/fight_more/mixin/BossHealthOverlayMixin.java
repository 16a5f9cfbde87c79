package com.nornetix.fight_more.mixin;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.world.BossEvent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(BossHealthOverlay.class)
public abstract class BossHealthOverlayMixin {
    @Shadow @Final private Map<UUID, ? extends BossEvent> f_93699_;

    /**
     * Replaces the second int local stored in render with m_280206_() minus 55, raised one step for
     * each further bar, so the last bar sits there. The original value is ignored.
     */
    @ModifyVariable(method = "render", at = @At("STORE"), ordinal = 1)
    private int firstBarY(int original, GuiGraphics pGuiGraphics) {
        return pGuiGraphics.m_280206_() - 55 - 19 * (f_93699_.size() - 1);
    }

    /** The loop stops at the screen's bottom instead of a third of the way down, below where the bars now start. */
    @ModifyConstant(method = "render", constant = @Constant(intValue = 3))
    private int lastBarBound(int third) {
        return 1;
    }
}
