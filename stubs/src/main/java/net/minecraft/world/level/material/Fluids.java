// Stand-in for Minecraft's fluids.
package net.minecraft.world.level.material;

import net.minecraftforge.common.ForgeMod;

/**
 * Lacks Minecraft's flowing water and lava.
 */
public class Fluids {
    /** EMPTY */
    public static final Fluid f_76191_ = new Fluid(ForgeMod.EMPTY_TYPE);
    /** WATER */
    public static final Fluid f_76193_ = new Fluid(ForgeMod.WATER_TYPE);
    /** LAVA */
    public static final Fluid f_76195_ = new Fluid(ForgeMod.LAVA_TYPE);
}
