// Stand-in for the TES mod: its HUD, drawn over the game's each frame.
package net.tslat.tes;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.common.Mod;
import net.tslat.tes.core.hud.TESHud;

@Mod("tes")
public class TESForge {
    public TESForge() {
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RenderGuiEvent.Post.class,
                event -> TESHud.renderForHud(event.getGuiGraphics(), Minecraft.m_91087_(), event.getPartialTick()));
    }
}
