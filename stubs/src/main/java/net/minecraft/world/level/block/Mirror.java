// Stand-in for Minecraft's structure mirroring.
package net.minecraft.world.level.block;

public enum Mirror {
    NONE
}
