// Stand-in for Minecraft's chat colours and formats.
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN, DARK_AQUA, GOLD, BLUE, RED, YELLOW, BOLD
}
