// Stand-in for Minecraft's boss bars: the bars the server showed this client, drawn from the top of the screen down
// (recorded as "boss bar <name> at x,y").
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import stubs.host.Recorder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BossHealthOverlay {
    /** events: each bar by its id (its name here) */
    public final Map<UUID, Component> f_93699_ = new LinkedHashMap<>();

    public void render(GuiGraphics graphics) {
        int width = graphics.m_280182_();
        int y = 12;
        for (Component name : f_93699_.values()) {
            int x = width / 2 - 91;
            Recorder.draw("boss bar " + name.getString() + " at " + x + "," + y, graphics.m_280168_().m_85850_().m_252922_());
            y += 19;
            if (y >= graphics.m_280206_() / 3) {
                break;
            }
        }
    }
}
