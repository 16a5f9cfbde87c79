// Stand-in for Minecraft's block sound groups.
package net.minecraft.world.level.block;

public class SoundType {
    /** METAL */
    public static final SoundType f_56743_ = new SoundType();
}
