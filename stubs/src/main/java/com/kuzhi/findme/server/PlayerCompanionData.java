// Stand-in for Find Me's per-player data: lists of entity UUIDs (MOUNT, COMPANION, DEAD) kept in the player's
// persistent "find_me" tag, so that they stay with the player.
package com.kuzhi.findme.server;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class PlayerCompanionData {
    private final CompoundTag tag;

    private PlayerCompanionData(CompoundTag tag) {
        this.tag = tag;
    }

    public static PlayerCompanionData of(Player player) {
        CompoundTag data = player.getPersistentData();
        if (!data.m_128425_("find_me", 10)) {
            data.m_128365_("find_me", new CompoundTag());
        }
        return new PlayerCompanionData(data.m_128469_("find_me"));
    }

    public List<UUID> get(String list) {
        String ids = tag.m_128461_(list);
        return ids.isEmpty() ? new ArrayList<>() : Stream.of(ids.split(",")).map(UUID::fromString).collect(Collectors.toCollection(ArrayList::new));
    }

    public void set(String list, List<UUID> ids) {
        tag.m_128359_(list, ids.stream().map(UUID::toString).collect(Collectors.joining(",")));
    }
}
