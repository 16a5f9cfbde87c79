// Stand-in for Minecraft's render system: the graphics options a draw runs under.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /** runAsFancy: the draw runs with fancy graphics; there are no graphics settings here */
    public static void runAsFancy(Runnable draw) {
        draw.run();
    }
}
