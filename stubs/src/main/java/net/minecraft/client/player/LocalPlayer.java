// Stand-in for Minecraft's player on this client.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(Minecraft minecraft, ClientLevel level, String name) {
        super(level, name);
    }
}
