// Stand-in for linggango's class enhancement: the classes a player can take, and each level's saved choice.
package com.misanthropy.linggango.class_enhancement;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClassEnhancement {
    /** The classes by id. */
    public static final Map<String, PlayerClass> CLASS_MAP = new HashMap<>();

    static {
        for (String id : new String[] {"adaptor", "fighter", "master"}) {
            CLASS_MAP.put(id, new PlayerClass(id));
        }
    }

    public static class PlayerClass {
        public final String id;

        public PlayerClass(String id) {
            this.id = id;
        }
    }

    /** Which class each player took. */
    public static class ClassSavedData extends SavedData {
        public final Map<UUID, String> playerClasses = new HashMap<>();

        public static ClassSavedData get(ServerLevel level) {
            return level.m_8895_().m_164861_(ClassSavedData::load, ClassSavedData::new, "class_enhancement");
        }

        public static ClassSavedData load(CompoundTag tag) {
            ClassSavedData data = new ClassSavedData();
            for (String key : tag.m_128431_()) {
                data.playerClasses.put(UUID.fromString(key), tag.m_128461_(key));
            }
            return data;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            playerClasses.forEach((player, classId) -> tag.m_128359_(player.toString(), classId));
            return tag;
        }
    }
}
