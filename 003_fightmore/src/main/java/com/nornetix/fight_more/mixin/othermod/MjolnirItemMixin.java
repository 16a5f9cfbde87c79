/*
 * Overwrites MjolnirItem's m_7373_ so that it appends a fixed seven-line Chinese tooltip. The
 * first line is a blue tagline. Three abilities follow (throwing the hammer, recalling it, and
 * calling lightning where you look), each shown as a gold name with a bold dark-aqua key hint and
 * then a blue description line.
 */
package com.nornetix.fight_more.mixin.othermod;

import java.util.List;

import javax.annotation.Nullable;

import net.jsstuff.mythical_weaponry.item.custom.MjolnirItem;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(MjolnirItem.class)
public class MjolnirItemMixin {

    @Overwrite
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // The stack, world and flag arguments are never read, so every Mjolnir stack shows
        // identical text in both normal and advanced tooltips.
        tooltip.add(Component.m_237113_("成为雷霆之神！").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237113_("掷锤").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(" | [右键]").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_AQUA)));
        tooltip.add(Component.m_237113_(" 将雷神之锤掷向空中。").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237113_("唤锤").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(" | [右键]").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_AQUA)));
        tooltip.add(Component.m_237113_(" 在雷神之锤被掷出后将其召回。").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237113_("托尔之力").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(" | [Shift + 右键]").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_AQUA)));
        tooltip.add(Component.m_237113_(" 在你视线所指处召唤一道闪电。").m_130940_(ChatFormatting.BLUE));
    }
}
