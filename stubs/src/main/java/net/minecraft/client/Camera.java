// Stand-in for Minecraft's camera: where the frame is seen from, and the way it looks.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;
import org.joml.Vector3f;

public class Camera {
    private final Vec3 position;
    private final Vector3f look;

    public Camera(Vec3 position) {
        this(position, new Vector3f(0, 0, 1));
    }

    public Camera(Vec3 position, Vector3f look) {
        this.position = position;
        this.look = look;
    }

    /** getPosition */
    public Vec3 m_90583_() {
        return position;
    }

    /** getLookVector */
    public Vector3f m_253058_() {
        return look;
    }
}
