// Stand-in for Leawind's Third Person: the mod is present, and its camera keeps the rotation it was given.
package com.github.leawind.thirdperson;

import org.joml.Vector2d;

public class ThirdPerson {
    public static final CameraAgent CAMERA_AGENT = new CameraAgent();

    public static boolean isAvailable() {
        return true;
    }

    public static class CameraAgent {
        private final Vector2d rotation = new Vector2d();

        /** x is the pitch, y the yaw. */
        public void setRotation(Vector2d rotation) {
            this.rotation.set(rotation);
        }

        public Vector2d getRotation() {
            return new Vector2d(rotation);
        }
    }
}
