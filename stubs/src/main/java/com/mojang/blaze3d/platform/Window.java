// Stand-in for Minecraft's window: 854 by 480 pixels at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
    /** getGuiScaledWidth */
    public int m_85445_() {
        return 427;
    }

    /** getGuiScaledHeight */
    public int m_85446_() {
        return 240;
    }
}
