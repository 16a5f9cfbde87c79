// Stand-in for Minecraft's movement input: the movement keys held this tick.
package net.minecraft.client.player;

import net.minecraft.client.Options;

public class Input {
    public boolean jumping;

    /** tick: reads the keys */
    public void tick(Options options) {
        jumping = options.f_92089_.m_90857_();
    }
}
