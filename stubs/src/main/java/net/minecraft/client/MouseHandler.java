// Stand-in for Minecraft's mouse handler: the cursor's place in the game's window, and a button pressed or released
// there, which reaches the open screen at the cursor, or else the key mapping bound to it.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class MouseHandler {
    private final Minecraft minecraft;

    public MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** xpos, ypos: the cursor, in the window's pixels (GUI scale 1) */
    private double f_91507_, f_91508_;

    /** onMove */
    public void m_91561_(long window, double x, double y) {
        if (window == minecraft.m_91268_().m_85439_()) {
            f_91507_ = x;
            f_91508_ = y;
        }
    }

    /** onPress: action 0 releases the button, 1 presses it */
    public void m_91530_(long window, int button, int action, int modifiers) {
        if (window != minecraft.m_91268_().m_85439_()) {
            return;
        }
        if (minecraft.f_91080_ != null) {
            if (action == 1) {
                minecraft.f_91080_.m_6375_(f_91507_, f_91508_, button);
            }
            return;
        }
        InputConstants.Key input = InputConstants.Type.MOUSE.m_84895_(button);
        KeyMapping.m_90837_(input, action == 1);
        if (action == 1) {
            KeyMapping.m_90835_(input);
        }
    }
}
