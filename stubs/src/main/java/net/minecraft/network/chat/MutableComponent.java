// Stand-in for Minecraft's mutable chat component: a literal text or a translation key with its arguments, and a style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<ChatFormatting> style = new ArrayList<>();
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(ComponentContents contents) {
        this.contents = contents;
    }

    @Override
    public ComponentContents m_214077_() {
        return contents;
    }

    /** withStyle */
    public MutableComponent m_130940_(ChatFormatting format) {
        // Formats pile up in a list and none replaces another, unlike Minecraft's style, where a
        // later colour overrides an earlier one.
        style.add(format);
        return this;
    }

    /** withStyle: the style's formats */
    public MutableComponent m_130948_(Style style) {
        this.style.addAll(style.formats);
        return this;
    }

    /** withStyle, several formats */
    public MutableComponent m_130944_(ChatFormatting... formats) {
        style.addAll(List.of(formats));
        return this;
    }

    /** append */
    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder string = new StringBuilder(contents instanceof TranslatableContents translatable
                ? translatable.m_237508_() : ((LiteralContents) contents).text());
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
