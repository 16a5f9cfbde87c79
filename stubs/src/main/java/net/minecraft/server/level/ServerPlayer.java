// Stand-in for Minecraft's server-side player: its respawn point, and its moves between dimensions.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    /** server */
    public final MinecraftServer f_8924_;
    /** connection: to this game's client, for the player that plays on it; null for the others */
    public ServerGamePacketListenerImpl f_8906_;
    /** gameMode: its interactions with the world */
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private ResourceKey<Level> respawnDimension = Level.f_46428_;
    private BlockPos respawnPosition;
    private float respawnAngle;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    private boolean disconnected;

    /** disconnect: the player's connection closed */
    public void m_9230_() {
        disconnected = true;
    }

    /** hasDisconnected */
    public boolean m_9232_() {
        return disconnected;
    }

    /** setGameMode */
    public boolean m_143403_(GameType gameMode) {
        boolean changed = this.gameMode != gameMode;
        this.gameMode = gameMode;
        return changed;
    }

    /** serverLevel */
    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    /** getRespawnDimension */
    public ResourceKey<Level> m_8963_() {
        return respawnDimension;
    }

    /** getRespawnPosition: null when the player has none, and respawns at the world spawn */
    public BlockPos m_8961_() {
        return respawnPosition;
    }

    /** getRespawnAngle */
    public float m_8962_() {
        return respawnAngle;
    }

    /** setRespawnPosition: a null position clears it */
    public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = pos == null ? Level.f_46428_ : dimension;
        respawnPosition = pos;
        respawnAngle = pos == null ? 0.0F : angle;
    }

    /** restoreFrom: back from the End, the new player keeps the old one's inventory and health; Forge's clone event follows */
    public void m_9015_(ServerPlayer that, boolean keepEverything) {
        if (keepEverything) {
            m_150109_().m_36006_(that.m_150109_());
            m_21153_(that.m_21223_());
        }
        ForgeEventFactory.onPlayerClone(this, that, !keepEverything);
    }

    /** teleportTo: into another level, the player changes dimension, and Forge's event follows; its client is told */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        ServerLevel from = m_284548_();
        m_7678_(x, y, z, yRot, xRot);
        if (level != from) {
            from.entityRemoved(this);
            level.m_7967_(this);
        }
        if (f_8906_ != null) {
            f_8906_.m_9774_(x, y, z, yRot, xRot);
        }
        if (level != from) {
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
        }
    }
}
