/*
 * Replays FTB Ultimine's outline render at the AFTER_BLOCK_ENTITIES level stage, on the client
 * only. Each guard returns early: the wrong stage, FTB Ultimine not loaded, no shader pack active,
 * a null f_91073_ or f_91074_ on the client, or a failed reflective lookup. Otherwise the event's
 * pose stack is passed to FTBUltimineCompat.render.
 */
package com.example.ultiminelinerenderfix.client;

import com.example.ultiminelinerenderfix.UltimineLineRenderFix;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = UltimineLineRenderFix.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class UltimineRenderFixEvents {

    private UltimineRenderFixEvents() {
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        // The event fires for other stages in the same frame, and drawing at those stages too
        // would repeat the outline.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES) {
            return;
        }

        // 只在 FTB Ultimine 存在时启用。
        if (!ModList.get().isLoaded("ftbultimine")) {
            return;
        }

        // 没开光影时不做任何处理。
        if (!ShaderCompat.isShaderPackActive()) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) {
            return;
        }

        if (!FTBUltimineCompat.isAvailable()) {
            return;
        }

        FTBUltimineCompat.render(event.getPoseStack());
    }
}
