// Stand-in for Epic Fight's skill edit screen: a row for each of the player's skill slots, laid out when it opens
// (drawn as the slot's name).
package yesman.epicfight.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.world.capabilities.skill.CapabilitySkill;

import java.util.ArrayList;
import java.util.List;

public class SkillEditScreen extends Screen {
    private final CapabilitySkill skills;
    private final List<SkillSlot> slots = new ArrayList<>();

    public SkillEditScreen(Player player, CapabilitySkill skills) {
        this.skills = skills;
    }

    @Override
    protected void init() {
        slots.clear();
        for (SkillSlot slot : SkillSlot.ENUM_MANAGER.universalValues()) {
            if (skills.getSkillContainerFor(slot) != null) {
                slots.add(slot);
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < slots.size(); i++) {
            graphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(slots.get(i).toString()), 20, 20 + 20 * i, 16777215, false);
        }
    }
}
