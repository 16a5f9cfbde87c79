/*
 * Defines a gem item whose only custom behaviour is its tooltip. m_7373_ appends five lines to the
 * supplied list in a fixed order. Prompt lines carry key names from InvincibleKeyMappings, and
 * they alternate with description lines looked up under the gem's own tooltipKey.
 */
package com.nornetix.fight_more.item;

import com.p1nero.invincible.client.InvincibleKeyMappings;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CustomGemItem extends Item {
    /**
     * Middle segment of the desc1 and desc2 keys; ModItems passes each gem's registry name here,
     * so gems_fire reads tooltip.fight_more.gems_fire.desc1 and
     * tooltip.fight_more.gems_fire.desc2.
     */
    private final String tooltipKey; // 用于区分不同的工具提示

    public CustomGemItem(Properties properties, String tooltipKey) {
        super(properties);
        this.tooltipKey = tooltipKey;
    }

    /**
     * Lines are appended with add, so they follow whatever the list already holds, in the order
     * written below.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // 添加第一级额外说明
        tooltip.add(Component.m_237115_("tooltip.fight_more.gemanv").m_130940_(ChatFormatting.YELLOW));
        // 第一级提示：按下第三技能键提示
        tooltip.add(Component.m_237110_("tooltip.fight_more.key3_prompt", InvincibleKeyMappings.getTranslatableKey3()).m_130940_(ChatFormatting.GOLD));
        // 第一级内容：使用 tooltipKey 区分
        tooltip.add(Component.m_237115_("tooltip.fight_more." + tooltipKey + ".desc1").m_130940_(ChatFormatting.DARK_GREEN));
        // 第二级提示：按下第四技能键提示
        tooltip.add(Component.m_237110_("tooltip.fight_more.key4_prompt", InvincibleKeyMappings.getTranslatableKey4()).m_130940_(ChatFormatting.GOLD));
        // 第二级内容：使用 tooltipKey 区分
        tooltip.add(Component.m_237115_("tooltip.fight_more." + tooltipKey + ".desc2").m_130940_(ChatFormatting.DARK_GREEN));
    }
}
