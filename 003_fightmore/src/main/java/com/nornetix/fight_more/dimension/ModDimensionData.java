/*
 * Persists one flag per server level recording whether the flat dimension's starting structures
 * have been placed. get fetches this record from the level's saved data under NAME, building it
 * with load from stored NBT or with the constructor when none exists. markSpawned and resetSpawned
 * change the flag and mark the record dirty, so it is written on the next save.
 */
package com.nornetix.fight_more.dimension;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class ModDimensionData extends SavedData {
    private static final String NAME = "fight_more_dim_data";
    private boolean spawnedOriginStructure = false;

    public static ModDimensionData get(ServerLevel level) {
        return level.m_8895_().m_164861_(
                ModDimensionData::load,
                ModDimensionData::new,
                NAME
        );
    }

    public boolean hasSpawnedOriginStructure() {
        return spawnedOriginStructure;
    }

    public void markSpawned() {
        this.spawnedOriginStructure = true;
        this.m_77762_();
    }
    /**
     * 重置生成标记。
     */
    public void resetSpawned() {
        this.spawnedOriginStructure = false;
        this.m_77762_();
    }

    public static ModDimensionData load(CompoundTag tag) {
        ModDimensionData data = new ModDimensionData();
        data.spawnedOriginStructure = tag.m_128471_("spawnedOriginStructure");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("spawnedOriginStructure", spawnedOriginStructure);
        return tag;
    }
}
