// Stand-in for Minecraft's window: 854 by 480 pixels at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
    /** getWindow: the GLFW window's handle */
    public long m_85439_() {
        return 1L;
    }

    /** getGuiScaledWidth */
    public int m_85445_() {
        return 427;
    }

    /** getGuiScaledHeight */
    public int m_85446_() {
        return 240;
    }
}
