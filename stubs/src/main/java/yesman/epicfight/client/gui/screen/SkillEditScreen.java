// Stand-in for Epic Fight's skill edit screen: a row for each skill slot, laid out when it opens (drawn as the slot's
// name).
package yesman.epicfight.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import yesman.epicfight.skill.SkillSlot;

import java.util.ArrayList;
import java.util.List;

public class SkillEditScreen extends Screen {
    private final List<SkillSlot> slots = new ArrayList<>();

    @Override
    protected void init() {
        slots.clear();
        slots.addAll(SkillSlot.ENUM_MANAGER.universalValues());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < slots.size(); i++) {
            graphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(slots.get(i).toString()), 20, 20 + 20 * i, 16777215, false);
        }
    }
}
