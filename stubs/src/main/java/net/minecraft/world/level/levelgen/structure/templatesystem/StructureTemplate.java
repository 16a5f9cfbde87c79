// Stand-in for Minecraft's structure template: its blocks, each at its offset from the template's corner.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

import java.util.LinkedHashMap;
import java.util.Map;

public class StructureTemplate {
    final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

    /** placeInWorld: each block set at pos plus its offset; false for an empty template */
    public boolean m_230328_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings,
                             RandomSource random, int flags) {
        blocks.forEach((offset, state) -> level.m_7731_(pos.m_7918_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_()), state, flags));
        return !blocks.isEmpty();
    }
}
