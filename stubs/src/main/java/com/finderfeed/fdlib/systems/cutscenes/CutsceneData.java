// Stand-in for FDLib's cutscene data: how many ticks the camera plays (its path is not modelled).
package com.finderfeed.fdlib.systems.cutscenes;

public class CutsceneData {
    private int time;

    public static CutsceneData create() {
        return new CutsceneData();
    }

    public CutsceneData time(int time) {
        this.time = time;
        return this;
    }

    public int getTime() {
        return time;
    }
}
