// Stand-in for Minecraft's loaded chunk: a view of its level's blocks.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
    private final Level level;

    public LevelChunk(Level level) {
        this.level = level;
    }

    /** getBlockState */
    public BlockState m_8055_(BlockPos pos) {
        return level.m_8055_(pos);
    }
}
