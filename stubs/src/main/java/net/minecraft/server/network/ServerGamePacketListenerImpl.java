// Stand-in for Minecraft's server side of a player's connection: in singleplayer, the packets it sends reach this
// game's client.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    /** player */
    public final ServerPlayer f_9743_;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.f_9743_ = player;
    }

    /** teleport: the player stands and looks there, and its client is told */
    public void m_9774_(double x, double y, double z, float yRot, float xRot) {
        f_9743_.m_7678_(x, y, z, yRot, xRot);
        Minecraft.m_91087_().m_91403_().handleMovePlayer(new ClientboundPlayerPositionPacket(x, y, z, yRot, xRot));
    }
}
