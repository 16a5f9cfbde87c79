// Stand-in for Block Factory's Bosses' cinematic camera: whether a boss cinematic is playing.
package net.unusual.block_factorys_bosses.client.camera;

public class BossesRiseClientCinematicCamera {
    /** Set while a boss cinematic plays (started and ended by the server in the game). */
    public static boolean active;

    public static boolean isCameraActive() {
        return active;
    }
}
