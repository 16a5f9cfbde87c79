/*
 * Records and queries an entity's owner in its persistent data, along with a separate flag for
 * whether that owner may damage it. shouldAllowOwnerDamage combines both: the attacker must be the
 * stored owner and the flag must be set.
 */
package com.nornetix.fight_more.utils;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public final class PetOwnerUtil {
    public static final String OWNER_KEY = "fightmore:owner";
    public static final String OWNER_DAMAGEABLE_KEY = "fightmore:owner_damageable";

    private PetOwnerUtil() {}

    /**
     * Returns null for a null entity, or when m_128403_ finds no UUID under OWNER_KEY.
     */
    public static UUID getOwnerUuid(Entity entity) {
        if (entity == null) return null;
        CompoundTag nbt = entity.getPersistentData();
        return nbt.m_128403_(OWNER_KEY) ? nbt.m_128342_(OWNER_KEY) : null;
    }

    public static boolean hasOwner(Entity entity) {
        return getOwnerUuid(entity) != null;
    }

    /**
     * Compares the stored UUID with player.m_20148_(); returns false when either argument is null
     * or no owner is stored.
     */
    public static boolean isOwnedBy(Entity entity, Player player) {
        if (entity == null || player == null) return false;
        UUID ownerUuid = getOwnerUuid(entity);
        if (ownerUuid == null) return false;
        return ownerUuid.equals(player.m_20148_());
    }

    public static void setOwner(Entity entity, UUID ownerUuid) {
        if (entity == null || ownerUuid == null) return;
        entity.getPersistentData().m_128362_(OWNER_KEY, ownerUuid);
    }

    /**
     * Removes only OWNER_KEY; OWNER_DAMAGEABLE_KEY stays, so a later setOwner brings the old flag
     * back into effect.
     */
    public static void clearOwner(Entity entity) {
        if (entity == null) return;
        entity.getPersistentData().m_128473_(OWNER_KEY);
    }

    /**
     * 判断是否允许主人攻击宠物。
     * <p>只检查主人身份和可攻击标签。</p>
     */
    public static boolean shouldAllowOwnerDamage(Entity entity, Player attacker) {
        // The checks run in order: null arguments, then a true attacker.m_9236_().f_46443_, then a
        // missing owner, then a different attacker; each of these gives false, and only after all
        // of them is the flag read.
        if (entity == null || attacker == null) return false;
        if (attacker.m_9236_().f_46443_) return false;

        UUID ownerUuid = getOwnerUuid(entity);
        if (ownerUuid == null) return false;

        if (!ownerUuid.equals(attacker.m_20148_())) return false;

        return entity.getPersistentData().m_128471_(OWNER_DAMAGEABLE_KEY);
    }

    public static void setOwnerDamageable(Entity entity, boolean value) {
        if (entity == null) return;
        entity.getPersistentData().m_128379_(OWNER_DAMAGEABLE_KEY, value);
    }
}
