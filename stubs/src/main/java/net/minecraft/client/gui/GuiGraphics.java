// Stand-in for Minecraft's GUI drawing context: a pose stack and the window's size; draws nothing, records each text
// with its pose.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import stubs.host.Recorder;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource bufferSource;

    public GuiGraphics(MultiBufferSource bufferSource) {
        this.bufferSource = bufferSource;
    }

    /** pose */
    public PoseStack m_280168_() {
        return pose;
    }

    /** bufferSource */
    public MultiBufferSource m_280091_() {
        return bufferSource;
    }

    /** flush: draws what the buffers hold */
    public void m_280262_() {
    }

    /** guiWidth */
    public int m_280182_() {
        return Minecraft.m_91087_().m_91268_().m_85445_();
    }

    /** guiHeight */
    public int m_280206_() {
        return Minecraft.m_91087_().m_91268_().m_85446_();
    }

    /** drawString(font, text, x, y, colour, dropShadow) */
    public void m_280614_(Font font, Component text, int x, int y, int colour, boolean dropShadow) {
        Recorder.draw("text \"" + text.getString() + "\" at " + x + "," + y, pose.m_85850_().m_252922_());
    }
}
