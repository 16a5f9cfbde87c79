// Stand-in for FDLib's client cutscene camera: a cutscene the server started plays for its time, a client tick each.
package com.finderfeed.fdlib.systems.cutscenes;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fdlib", value = Dist.CLIENT)
public class CutsceneCameraHandler {
    private static int remaining;

    public static void startCutscene(CutsceneData data) {
        remaining = data.getTime();
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END && remaining > 0) {
            remaining--;
        }
    }

    public static boolean isCutsceneActive() {
        return remaining > 0;
    }
}
