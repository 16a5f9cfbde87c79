// Stand-in for Minecraft's block shapes: every block here is a full cube or nothing.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;

public class VoxelShape {
    public static final VoxelShape EMPTY = new VoxelShape(0.0D);
    public static final VoxelShape BLOCK = new VoxelShape(1.0D);

    private final double max;

    private VoxelShape(double max) {
        this.max = max;
    }

    /** isEmpty */
    public boolean m_83281_() {
        return this == EMPTY;
    }

    /** max along an axis */
    public double m_83297_(Direction.Axis axis) {
        return max;
    }
}
