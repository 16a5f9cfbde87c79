// Stand-in for Minecraft's block state: a block's one state (no block properties here).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** getBlock */
    public Block m_60734_() {
        return block;
    }

    /** isAir */
    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    /** getFluidState: a liquid block's fluid, else none */
    public FluidState m_60819_() {
        return (block instanceof LiquidBlock liquid ? liquid.fluid : Fluids.f_76191_).m_76145_();
    }

    /** use: the block's use of a right click on it */
    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    /** isFaceSturdy: every block but air is a full cube here */
    public boolean m_60783_(Level level, BlockPos pos, Direction face) {
        return !m_60795_();
    }

    /** getCollisionShape */
    public VoxelShape m_60812_(Level level, BlockPos pos) {
        return m_60795_() ? VoxelShape.EMPTY : VoxelShape.BLOCK;
    }

    @Override
    public String toString() {
        return "Block{" + block + "}";
    }
}
