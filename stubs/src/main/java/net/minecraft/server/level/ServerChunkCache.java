// Stand-in for Minecraft's server chunk source: which chunks of a level are loaded, and its chunk map. Nothing is generated here, so a
// chunk loads when a block in it is first read or set.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.chunk.LevelChunk;

import java.util.HashSet;
import java.util.Set;

public class ServerChunkCache {
    private final ServerLevel level;
    private final Set<Long> loaded = new HashSet<>();
    /** chunkMap */
    public final ChunkMap f_8325_;

    ServerChunkCache(ServerLevel level) {
        this.level = level;
        this.f_8325_ = new ChunkMap(level);
    }

    void load(BlockPos pos) {
        loaded.add(key(SectionPos.m_123171_(pos.m_123341_()), SectionPos.m_123171_(pos.m_123343_())));
    }

    private static long key(int x, int z) {
        return (long) x << 32 | z & 0xFFFFFFFFL;
    }

    /** getChunkNow: the chunk if it is loaded, else null; it loads nothing */
    public LevelChunk m_7131_(int x, int z) {
        return loaded.contains(key(x, z)) ? new LevelChunk(level) : null;
    }
}
