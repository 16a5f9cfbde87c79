// Stand-in for Forge's block events.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final Level level;
    private final BlockPos pos;

    public BlockEvent(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public Level getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    /** An entity placed a block, which is already set in the level; cancelling puts the old one back. */
    @Cancelable
    public static class EntityPlaceEvent extends BlockEvent {
        private final BlockSnapshot blockSnapshot;

        /**
         * placedAgainst and entity are dropped here, while Forge's event keeps both for its
         * getters.
         */
        public EntityPlaceEvent(BlockSnapshot blockSnapshot, BlockState placedAgainst, Entity entity) {
            super(blockSnapshot.getLevel(), blockSnapshot.getPos());
            this.blockSnapshot = blockSnapshot;
        }

        public BlockState getPlacedBlock() {
            return blockSnapshot.getCurrentBlock();
        }
    }
}
