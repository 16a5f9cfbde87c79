// Stand-in for Find Me's companion manager: registers a player's mounts and companions, and sends the lists to the
// client (kept here as what the client last received).
package com.kuzhi.findme.server;

import com.kuzhi.findme.common.CompanionKind;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CompanionManager {
    /** The lists the client last received: MOUNT, COMPANION and DEAD. */
    public static final Map<String, List<UUID>> CLIENT = new HashMap<>();

    /** The living mount the player rides joins their mounts, once. */
    public static void autoRegisterRiddenMount(ServerPlayer player) {
        if (!(player.m_20202_() instanceof LivingEntity mount) || !add(player, CompanionKind.MOUNT, mount.m_20148_())) {
            return;
        }
        syncToClient(player, CompanionKind.MOUNT);
    }

    public static void autoRegisterTamedCompanion(ServerPlayer player, LivingEntity companion) {
        if (!add(player, CompanionKind.COMPANION, companion.m_20148_())) {
            return;
        }
        syncToClient(player, CompanionKind.COMPANION);
    }

    private static boolean add(ServerPlayer player, CompanionKind kind, UUID id) {
        PlayerCompanionData data = PlayerCompanionData.of(player);
        List<UUID> ids = data.get(kind.name());
        if (ids.contains(id)) {
            return false;
        }
        ids.add(id);
        data.set(kind.name(), ids);
        return true;
    }

    /** Each tick: a registered mount or companion that died moves to the dead list. */
    public static void tickPlayerSafety(ServerPlayer player) {
        PlayerCompanionData data = PlayerCompanionData.of(player);
        for (CompanionKind kind : CompanionKind.values()) {
            List<UUID> ids = data.get(kind.name());
            List<UUID> dead = data.get("DEAD");
            if (ids.removeIf(id -> player.m_284548_().m_8791_(id) instanceof LivingEntity e && e.m_21224_() && dead.add(id))) {
                data.set(kind.name(), ids);
                data.set("DEAD", dead);
                syncToClient(player, kind);
                syncDeadToClient(player);
            }
        }
    }

    /** The player releases the entry at that index of a list. */
    public static void releaseAndRemove(ServerPlayer player, PlayerCompanionData data, CompanionKind kind, int index, UUID entityUuid) {
        List<UUID> ids = data.get(kind.name());
        ids.remove(index);
        data.set(kind.name(), ids);
        syncToClient(player, kind);
    }

    public static void syncToClient(ServerPlayer player, CompanionKind kind) {
        CLIENT.put(kind.name(), PlayerCompanionData.of(player).get(kind.name()));
    }

    public static void syncDeadToClient(ServerPlayer player) {
        CLIENT.put("DEAD", PlayerCompanionData.of(player).get("DEAD"));
    }
}
