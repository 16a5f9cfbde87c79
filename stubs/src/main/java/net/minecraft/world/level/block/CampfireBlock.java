// Stand-in for Minecraft's campfire: lit as placed (no block properties here).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CampfireBlock extends Block implements EntityBlock {
    public CampfireBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CampfireBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No server ticker here; Minecraft's server side ticks cooking, or cooldown when unlit.
        return level.f_46443_ ? (l, pos, s, campfire) -> CampfireBlockEntity.m_155318_(l, pos, s, (CampfireBlockEntity) campfire) : null;
    }

    /** makeParticles: a puff of cosy smoke (no signal fire or extra smoke here) */
    public static void m_51251_(Level level, BlockPos pos, boolean isSignalFire, boolean spawnExtraSmoke) {
        level.m_6493_(ParticleTypes.f_123777_, true, pos.m_123341_() + 0.5D, pos.m_123342_() + 2 * level.f_46441_.m_188501_(),
                pos.m_123343_() + 0.5D, 0.0D, 0.07D, 0.0D);
    }
}
