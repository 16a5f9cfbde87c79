// Stand-in for Minecraft's chat style: here the formats it applies (boldness and a colour).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import java.util.ArrayList;
import java.util.List;

public class Style {
    /** EMPTY */
    public static final Style f_131099_ = new Style(List.of());

    final List<ChatFormatting> formats;

    private Style(List<ChatFormatting> formats) {
        this.formats = formats;
    }

    private Style with(ChatFormatting format) {
        List<ChatFormatting> more = new ArrayList<>(formats);
        more.add(format);
        return new Style(more);
    }

    /** withBold */
    public Style m_131136_(Boolean bold) {
        return bold ? with(ChatFormatting.BOLD) : this;
    }

    /** withColor */
    public Style m_131140_(ChatFormatting color) {
        return with(color);
    }
}
