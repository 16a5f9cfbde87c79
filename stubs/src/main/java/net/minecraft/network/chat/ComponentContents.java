// Stand-in for Minecraft's component contents: a component's own text, before its style and siblings.
package net.minecraft.network.chat;

public interface ComponentContents {
}
