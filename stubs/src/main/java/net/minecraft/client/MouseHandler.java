// Stand-in for Minecraft's mouse handler: a button pressed or released in the game's window, with no screen open,
// reaches the key mapping bound to it.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class MouseHandler {
    private final Minecraft minecraft;

    public MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** onPress: action 0 releases the button, 1 presses it */
    public void m_91530_(long window, int button, int action, int modifiers) {
        if (window != minecraft.m_91268_().m_85439_() || minecraft.f_91080_ != null) {
            return;
        }
        InputConstants.Key input = InputConstants.Type.MOUSE.m_84895_(button);
        KeyMapping.m_90837_(input, action == 1);
        if (action == 1) {
            KeyMapping.m_90835_(input);
        }
    }
}
