// Stand-in for Forge's fluid type: what a fluid is like to the entities in it.
package net.minecraftforge.fluids;

public class FluidType {
}
