package com.nornetix.fight_more.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of a summoning block, which its renderer draws the block's required item above.
 */
public class SummoningBlockEntity extends BlockEntity {
    public SummoningBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SUMMONING_BLOCK_ENTITY.get(), pos, state);
    }
}
