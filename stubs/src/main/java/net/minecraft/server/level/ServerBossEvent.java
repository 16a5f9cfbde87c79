// Stand-in for Minecraft's boss bar on the server: the players who see it. Each player here plays on this game's
// client, whose boss overlay shows the bar from the first player added until one is removed.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

import java.util.Map;
import java.util.UUID;

public class ServerBossEvent extends BossEvent {
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(name, color, overlay);
    }

    private static Map<UUID, BossEvent> client() {
        return Minecraft.m_91087_().f_91065_.m_93090_().f_93699_;
    }

    /** addPlayer */
    public void m_6543_(ServerPlayer player) {
        client().put(getId(), this);
    }

    /** removePlayer */
    public void m_6539_(ServerPlayer player) {
        client().remove(getId());
    }

    /** removeAllPlayers */
    public void m_7706_() {
        client().remove(getId());
    }
}
