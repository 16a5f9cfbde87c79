// Stand-in for Minecraft's keyboard handler: a key pressed or released in the game's window, with no screen open,
// reaches the key mapping bound to it.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyboardHandler {
    private final Minecraft minecraft;

    public KeyboardHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** keyPress: action 0 releases the key, 1 presses it, 2 repeats */
    public void m_90893_(long window, int key, int scancode, int action, int modifiers) {
        if (window != minecraft.m_91268_().m_85439_() || minecraft.f_91080_ != null) {
            return;
        }
        InputConstants.Key input = InputConstants.m_84827_(key, scancode);
        KeyMapping.m_90837_(input, action != 0);
        if (action != 0) {
            KeyMapping.m_90835_(input);
        }
    }
}
