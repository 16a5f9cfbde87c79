// Stand-in for Minecraft's client side of the connection: the game packets the server sends this client.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.world.entity.RelativeMovement;

import java.util.Set;

public class ClientPacketListener {
    private final Minecraft minecraft;

    public ClientPacketListener(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** The server placed the player: it stands and looks where the packet says, the listed arguments added to its own. */
    public void handleMovePlayer(ClientboundPlayerPositionPacket packet) {
        LocalPlayer player = minecraft.f_91074_;
        Set<RelativeMovement> relatives = packet.relativeArguments;
        player.m_6034_(relatives.contains(RelativeMovement.X) ? player.m_20185_() + packet.x : packet.x,
                relatives.contains(RelativeMovement.Y) ? player.m_20186_() + packet.y : packet.y,
                relatives.contains(RelativeMovement.Z) ? player.m_20189_() + packet.z : packet.z);
        player.m_146922_(relatives.contains(RelativeMovement.Y_ROT) ? player.m_146908_() + packet.m_132823_() : packet.m_132823_());
        player.m_146926_(relatives.contains(RelativeMovement.X_ROT) ? player.m_146909_() + packet.m_132824_() : packet.m_132824_());
    }
}
