// Stand-in for Minecraft's boss bar overlay: the bars this client shows, by id. The server's update packets would
// keep a copy equal to the server's bar; in one process the overlay holds the bar itself.
package net.minecraft.client.gui.components;

import net.minecraft.world.BossEvent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BossHealthOverlay {
    /** events */
    public final Map<UUID, BossEvent> f_93699_ = new LinkedHashMap<>();
}
