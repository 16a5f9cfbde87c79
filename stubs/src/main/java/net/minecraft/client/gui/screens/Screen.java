// Stand-in for Minecraft's screen: sized to the window and laid out when it opens, drawn each frame.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public abstract class Screen {
    /** width, height */
    public int f_96543_, f_96544_;

    /** init: when the screen opens, sized to the window */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        init();
    }

    /** mouseClicked: a press of a mouse button at that place; true when the screen took it */
    public boolean m_6375_(double x, double y, int button) {
        return false;
    }

    /** init (m_7856_), by the readable name the skill edit screen's mixin targets: the screen's own layout */
    protected void init() {
    }

    /** render */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }
}
