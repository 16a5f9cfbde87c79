// Stand-in for Minecraft's tooltip flag: the normal tooltips (advanced ones, F3+H, are off).
package net.minecraft.world.item;

public interface TooltipFlag {
    /** NORMAL */
    TooltipFlag f_256752_ = new TooltipFlag() {
    };
}
