// Stand-in for Find Me's companion detail screen: one companion's details, with a preview of the entity.
package com.kuzhi.findme.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.LivingEntity;

public class CompanionDetailScreen extends Screen {
    private final LivingEntity companion;

    public CompanionDetailScreen(LivingEntity companion) {
        this.companion = companion;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderPreviewEntity(graphics, companion, f_96543_ / 2, f_96544_ / 2 + 40, 30.0F, 0.0F, 0.0F);
    }

    private static void renderPreviewEntity(GuiGraphics graphics, LivingEntity living, int x, int bottomY, float scale, float yaw, float pitch) {
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_85837_(x, bottomY, 50.0D);
        graphics.m_280168_().m_85841_(scale, scale, -scale);
        Minecraft.m_91087_().m_91290_().m_114384_(living, 0.0D, 0.0D, 0.0D, yaw, 1.0F, graphics.m_280168_(), graphics.m_280091_(), 15728880);
        graphics.m_280168_().m_85849_();
    }
}
