// Stand-in for Minecraft's saved data: a level's data that is written with the world.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    /** save */
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /** setDirty: to be written at the next save; the stand-in world lives in memory only, so it is never written */
    public void m_77762_() {
    }
}
