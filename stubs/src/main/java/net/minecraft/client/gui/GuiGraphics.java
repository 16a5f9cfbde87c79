// Stand-in for Minecraft's GUI drawing context: a pose stack; draws nothing, records each text with its pose.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import stubs.host.Recorder;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    /** pose */
    public PoseStack m_280168_() {
        return pose;
    }

    /** drawString(font, text, x, y, colour, dropShadow) */
    public void m_280614_(Font font, Component text, int x, int y, int colour, boolean dropShadow) {
        Recorder.draw("text \"" + text.getString() + "\" at " + x + "," + y, pose.m_85850_().m_252922_());
    }
}
