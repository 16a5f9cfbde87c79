// Stand-in for Forge's packet distributor: who a message goes to.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public class PacketDistributor<T> {
    /** To the server, from this client. */
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER, nothing -> List.of());
    /** To one player. */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, List::of);
    /** To the players who track the entity, and to the entity when it is a player. */
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, entity -> {
        List<ServerPlayer> players = new ArrayList<>(((ServerLevel) entity.m_9236_()).m_7726_().f_8325_.seenBy(entity));
        if (entity instanceof ServerPlayer player) {
            players.add(player);
        }
        return players;
    });

    private final NetworkDirection direction;
    private final Function<T, List<ServerPlayer>> players;

    private PacketDistributor(NetworkDirection direction, Function<T, List<ServerPlayer>> players) {
        this.direction = direction;
        this.players = players;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(direction, players.apply(input.get()));
    }

    public PacketTarget noArg() {
        return new PacketTarget(direction, players.apply(null));
    }

    /** players: the receivers of a message to clients. */
    public record PacketTarget(NetworkDirection direction, List<ServerPlayer> players) {
    }
}
