// Stand-in for Minecraft's packet that moves and turns the client's player (a teleport); the listed arguments are
// added to the player's own.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.RelativeMovement;

import java.util.Set;

public class ClientboundPlayerPositionPacket {
    public final double x, y, z;
    private final float yRot, xRot;
    public final Set<RelativeMovement> relativeArguments;

    public ClientboundPlayerPositionPacket(double x, double y, double z, float yRot, float xRot, Set<RelativeMovement> relativeArguments, int id) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
        this.relativeArguments = relativeArguments;
    }

    /** getYRot */
    public float m_132823_() {
        return yRot;
    }

    /** getXRot */
    public float m_132824_() {
        return xRot;
    }
}
