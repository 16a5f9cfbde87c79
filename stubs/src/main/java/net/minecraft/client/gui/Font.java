// Stand-in for Minecraft's font: no glyphs, as nothing is drawn.
package net.minecraft.client.gui;

public class Font {
}
