/*
 * Keeps one synced boolean per player under SOLAR_DATA. get and set each call init first, which
 * defines the entry as false when m_285897_ reports it absent, so either method can be called
 * first.
 */
package com.nornetix.fight_more.utils;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.player.Player;

public class SolarDataManager {
    /**
     * The accessor is created once, against Player.class, when this class loads.
     */
    private static final EntityDataAccessor<Boolean> SOLAR_DATA =
            SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135035_);

    public static void init(Player player) {
        SynchedEntityData data = player.m_20088_();
        if (!data.m_285897_(SOLAR_DATA)) {
            data.m_135372_(SOLAR_DATA, false);
        }
    }

    public static void set(Player player, boolean value) {
        init(player);
        player.m_20088_().m_135381_(SOLAR_DATA, value);
    }

    public static boolean get(Player player) {
        init(player);
        return player.m_20088_().m_135370_(SOLAR_DATA);
    }
}
