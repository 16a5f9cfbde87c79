// Stand-in for Minecraft's fluid: a kind of fluid, with its Forge fluid type.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;

import java.util.function.Supplier;

public class Fluid {
    private final Supplier<FluidType> type;
    private final FluidState state = new FluidState(this);

    public Fluid(Supplier<FluidType> type) {
        this.type = type;
    }

    /** defaultFluidState */
    public FluidState m_76145_() {
        return state;
    }

    public FluidType getFluidType() {
        return type.get();
    }
}
