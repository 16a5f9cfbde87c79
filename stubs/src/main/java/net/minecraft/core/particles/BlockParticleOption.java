// Stand-in for Minecraft's particle options of a block particle: the type and the block shown.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) implements ParticleOptions {
    @Override
    public ParticleType<BlockParticleOption> m_6012_() {
        return type;
    }
}
