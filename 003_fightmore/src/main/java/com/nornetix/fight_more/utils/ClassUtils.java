/*
 * Resolves a player's class from ClassEnhancement saved data on the player's level and tests it
 * against a class id.
 */
package com.nornetix.fight_more.utils;

import com.misanthropy.linggango.class_enhancement.ClassEnhancement;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class ClassUtils {

    @Nullable
    public static ClassEnhancement.PlayerClass getPlayerClass(ServerPlayer player) {
        if (player == null) return null;
        ServerLevel level = player.m_284548_();
        ClassEnhancement.ClassSavedData data = ClassEnhancement.ClassSavedData.get(level);
        String classId = data.playerClasses.get(player.m_20148_());
        if (classId == null) return null;
        return ClassEnhancement.CLASS_MAP.get(classId);
    }

    /**
     * Returns false whenever getPlayerClass yields null; otherwise it compares pc.id by equals.
     */
    public static boolean isClass(ServerPlayer player, String classId) {
        ClassEnhancement.PlayerClass pc = getPlayerClass(player);
        return pc != null && pc.id.equals(classId);
    }
}
