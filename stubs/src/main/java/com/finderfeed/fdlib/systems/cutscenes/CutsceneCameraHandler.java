// Stand-in for FDLib's client cutscene camera: whether a cutscene is playing.
package com.finderfeed.fdlib.systems.cutscenes;

public class CutsceneCameraHandler {
    /** Set while a cutscene plays (started and ended by the server in the game). */
    public static boolean active;

    public static boolean isCutsceneActive() {
        return active;
    }
}
