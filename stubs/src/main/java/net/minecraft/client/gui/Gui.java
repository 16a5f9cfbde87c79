// Stand-in for Minecraft's in-game HUD (Forge's): the boss bars and the name of a newly held item (its id here), then
// the mods' HUDs.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class Gui {
    private final Minecraft minecraft;
    private final BossHealthOverlay bossOverlay = new BossHealthOverlay();
    private ItemStack lastToolHighlight = ItemStack.f_41583_;
    private int toolHighlightTimer;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** getBossOverlay */
    public BossHealthOverlay m_93090_() {
        return bossOverlay;
    }

    /** tick: a newly held item's name shows for 40 ticks */
    public void m_193832_() {
        ItemStack held = minecraft.f_91074_.m_21205_();
        if (held.m_41619_()) {
            toolHighlightTimer = 0;
        } else if (lastToolHighlight.m_41619_() || held.m_41720_() != lastToolHighlight.m_41720_()) {
            toolHighlightTimer = 40;
        } else if (toolHighlightTimer > 0) {
            toolHighlightTimer--;
        }
        lastToolHighlight = held;
    }

    /** render, then Forge's event for the mods' HUDs */
    public void m_280421_(GuiGraphics graphics, float partialTick) {
        bossOverlay.render(graphics);
        renderSelectedItemName(graphics, 0);
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics, partialTick));
    }

    /** Forge: the held item's name above the hotbar, higher when the hotbar's rows reach above yShift */
    public void renderSelectedItemName(GuiGraphics graphics, int yShift) {
        if (toolHighlightTimer > 0 && !lastToolHighlight.m_41619_()) {
            int y = graphics.m_280206_() - Math.max(yShift, 59);
            graphics.m_280614_(minecraft.f_91062_, Component.m_237113_(lastToolHighlight.m_41720_().toString()), graphics.m_280182_() / 2, y, 16777215, true);
        }
    }
}
