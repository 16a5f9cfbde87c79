// Stand-in for Minecraft's campfire block entity (no cooking here).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;

public class CampfireBlockEntity extends BlockEntity {
    public CampfireBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58911_, pos, state);
    }

    /** particleTick: now and then two or three puffs of smoke */
    public static void m_155318_(Level level, BlockPos pos, BlockState state, CampfireBlockEntity blockEntity) {
        if (level.f_46441_.m_188501_() < 0.11F) {
            for (int i = level.f_46441_.m_188503_(2) + 2; i > 0; i--) {
                CampfireBlock.m_51251_(level, pos, false, false);
            }
        }
    }
}
