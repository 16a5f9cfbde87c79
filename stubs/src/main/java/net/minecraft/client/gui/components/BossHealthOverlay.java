// Stand-in for Minecraft's boss bar overlay: the bars this client shows, by id, drawn from the top of the screen down
// (recorded as "boss bar <name> at x,y"). The server's update packets would keep a copy equal to the server's bar; in
// one process the overlay holds the bar itself.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.BossEvent;
import stubs.host.Recorder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BossHealthOverlay {
    /** events */
    public final Map<UUID, BossEvent> f_93699_ = new LinkedHashMap<>();

    public void render(GuiGraphics graphics) {
        int width = graphics.m_280182_();
        int y = 12;
        for (BossEvent event : f_93699_.values()) {
            int x = width / 2 - 91;
            Recorder.draw("boss bar " + event.m_18861_().getString() + " at " + x + "," + y, graphics.m_280168_().m_85850_().m_252922_());
            y += 19;
            if (y >= graphics.m_280206_() / 3) {
                break;
            }
        }
    }
}
