// Stand-in for Minecraft's chunk map: which players track which entities of a level. A player tracks an entity within
// the entity type's tracking range (measured across, not up), from when the entity joins the level or comes near until
// it is removed or leaves that range, with Forge's tracking events.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChunkMap {
    private final ServerLevel level;
    private final Map<Entity, Set<ServerPlayer>> seenBy = new LinkedHashMap<>();

    ChunkMap(ServerLevel level) {
        this.level = level;
    }

    /** The players that track the entity. */
    public Set<ServerPlayer> seenBy(Entity entity) {
        return seenBy.getOrDefault(entity, Set.of());
    }

    /** The entities the player tracks. */
    public List<Entity> trackedBy(ServerPlayer player) {
        return seenBy.keySet().stream().filter(entity -> seenBy.get(entity).contains(player)).toList();
    }

    /** addEntity: players near it start tracking it; a player starts tracking what is near it */
    void addEntity(Entity entity) {
        seenBy.put(entity, new LinkedHashSet<>());
        for (ServerPlayer player : players()) {
            updatePlayer(entity, player);
        }
        if (entity instanceof ServerPlayer player) {
            for (Entity other : List.copyOf(seenBy.keySet())) {
                updatePlayer(other, player);
            }
        }
    }

    /** removeEntity: its players stop tracking it; a player stops tracking everything here */
    void removeEntity(Entity entity) {
        for (ServerPlayer player : List.copyOf(seenBy.getOrDefault(entity, Set.of()))) {
            stopTracking(player, entity);
        }
        seenBy.remove(entity);
        if (entity instanceof ServerPlayer player) {
            for (Entity tracked : List.copyOf(seenBy.keySet())) {
                stopTracking(player, tracked);
            }
        }
    }

    /** tick: each player of the level starts or stops tracking each entity as it comes near or goes away */
    void tick() {
        List<ServerPlayer> players = players();
        for (Entity entity : List.copyOf(seenBy.keySet())) {
            for (ServerPlayer player : players) {
                updatePlayer(entity, player);
            }
        }
    }

    private List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : level.entities()) {
            if (entity instanceof ServerPlayer player) {
                players.add(player);
            }
        }
        return players;
    }

    /** updatePlayer: the player tracks the entity while it is within the entity type's range */
    private void updatePlayer(Entity entity, ServerPlayer player) {
        if (player == entity) {
            return;
        }
        double range = entity.m_6095_().m_20681_() * 16.0D;
        double dx = player.m_20185_() - entity.m_20185_(), dz = player.m_20189_() - entity.m_20189_();
        if (dx * dx + dz * dz <= range * range) {
            if (seenBy.get(entity).add(player)) {
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, entity));
            }
        } else {
            stopTracking(player, entity);
        }
    }

    private void stopTracking(ServerPlayer player, Entity entity) {
        Set<ServerPlayer> players = seenBy.get(entity);
        if (players != null && players.remove(player)) {
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.StopTracking(player, entity));
        }
    }
}
