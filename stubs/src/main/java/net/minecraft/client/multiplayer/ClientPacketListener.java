// Stand-in for Minecraft's client side of the connection: the game packets the server sends this client.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;

public class ClientPacketListener {
    private final Minecraft minecraft;

    public ClientPacketListener(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** The server placed the player: it stands and looks where the packet says. */
    public void handleMovePlayer(ClientboundPlayerPositionPacket packet) {
        LocalPlayer player = minecraft.f_91074_;
        player.m_6034_(packet.x, packet.y, packet.z);
        player.m_146922_(packet.m_132823_());
        player.m_146926_(packet.m_132824_());
    }
}
