// Stand-in for Minecraft's list of the players on the server: players join, leave and respawn through it.
package net.minecraft.server.players;

import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.ForgeEventFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** placeNewPlayer: the player joins its level and the list, then Forge's login event */
    public void m_11261_(Connection connection, ServerPlayer player) {
        player.f_8906_ = new ServerGamePacketListenerImpl(server, connection, player);
        players.add(player);
        player.m_284548_().m_7967_(player);
        ForgeEventFactory.firePlayerLoggedIn(player);
    }

    /** remove: Forge's logout event, then the player leaves its level and the list */
    public void m_11286_(ServerPlayer player) {
        player.m_9230_();
        ForgeEventFactory.firePlayerLoggedOut(player);
        player.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
        players.remove(player);
    }

    /**
     * respawn: a new player with the same id and UUID takes the old one's place at its respawn point (else the world
     * spawn), restored from it (Forge's clone event), then Forge's respawn event
     */
    public ServerPlayer m_11236_(ServerPlayer player, boolean keepEverything) {
        players.remove(player);
        player.m_142687_(Entity.RemovalReason.DISCARDED);
        BlockPos pos = player.m_8961_();
        ServerLevel level = pos == null ? server.m_129783_() : server.m_129880_(player.m_8963_());
        ServerPlayer fresh = new ServerPlayer(server, level, player.name());
        fresh.f_8906_ = player.f_8906_;
        fresh.m_9015_(player, keepEverything);
        fresh.m_20234_(player.m_19879_());
        fresh.m_20084_(player.m_20148_());
        fresh.m_9158_(player.m_8963_(), pos, player.m_8962_(), false, false);
        BlockPos at = pos == null ? level.m_220360_() : pos;
        fresh.m_7678_(at.m_123341_() + 0.5D, at.m_123342_(), at.m_123343_() + 0.5D, player.m_8962_(), 0.0F);
        players.add(fresh);
        level.m_7967_(fresh);
        ForgeEventFactory.firePlayerRespawnEvent(fresh, keepEverything);
        return fresh;
    }

    /** getPlayers */
    public List<ServerPlayer> m_11314_() {
        return players;
    }

    /** getPlayer: null for a player who is not online */
    public ServerPlayer m_11259_(UUID uuid) {
        for (ServerPlayer player : players) {
            if (player.m_20148_().equals(uuid)) {
                return player;
            }
        }
        return null;
    }
}
