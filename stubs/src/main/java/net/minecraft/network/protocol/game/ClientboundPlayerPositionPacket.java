// Stand-in for Minecraft's packet that moves and turns the client's player (a teleport).
package net.minecraft.network.protocol.game;

public class ClientboundPlayerPositionPacket {
    public final double x, y, z;
    private final float yRot, xRot;

    public ClientboundPlayerPositionPacket(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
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
