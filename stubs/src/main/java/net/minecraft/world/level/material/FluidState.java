// Stand-in for Minecraft's fluid state: the fluid at a place (no levels or flow here).
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;

public class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    /** is: of this fluid */
    public boolean m_192917_(Fluid fluid) {
        return this.fluid == fluid;
    }

    public FluidType getFluidType() {
        return fluid.getFluidType();
    }
}
