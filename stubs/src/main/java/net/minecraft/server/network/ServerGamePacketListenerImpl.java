// Stand-in for Minecraft's server side of a player's connection: in singleplayer, the packets it sends reach this
// game's client.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.RelativeMovement;

import java.util.Set;

public class ServerGamePacketListenerImpl {
    /** player */
    public final ServerPlayer f_9743_;
    /** connection */
    public final Connection f_9742_;

    public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) {
        this.f_9743_ = player;
        this.f_9742_ = connection;
    }

    /** teleport: the player stands and looks there, and its client is told (when it is this game's) */
    public void m_9774_(double x, double y, double z, float yRot, float xRot) {
        m_9780_(x, y, z, yRot, xRot, Set.of());
    }

    /** teleport: the listed arguments are added to the player's own */
    public void m_9780_(double x, double y, double z, float yRot, float xRot, Set<RelativeMovement> relatives) {
        f_9743_.m_7678_(relatives.contains(RelativeMovement.X) ? f_9743_.m_20185_() + x : x,
                relatives.contains(RelativeMovement.Y) ? f_9743_.m_20186_() + y : y,
                relatives.contains(RelativeMovement.Z) ? f_9743_.m_20189_() + z : z,
                relatives.contains(RelativeMovement.Y_ROT) ? f_9743_.m_146908_() + yRot : yRot,
                relatives.contains(RelativeMovement.X_ROT) ? f_9743_.m_146909_() + xRot : xRot);
        if (f_9742_.m_129531_()) {
            Minecraft.m_91087_().m_91403_().handleMovePlayer(new ClientboundPlayerPositionPacket(x, y, z, yRot, xRot, relatives, 0));
        }
    }
}
