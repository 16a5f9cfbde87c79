/*
 * Checks DelayTaskUtil.delayTask. A task bound to a player runs after exactly its tick count, and
 * a task scheduled from inside another task still runs. A pending task is dropped when its player
 * changes dimension, dies, or leaves and rejoins within the tick.
 */
package com.nornetix.fight_more.utils;

import com.nornetix.fight_more.dimension.DimensionSpawnHandler;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DelayTaskUtilTest {
    private final Host host = Host.start();

    @Test
    void aTaskRunsAfterItsTicksUnlessItsPlayerLogsOutChangesDimensionOrDies() {
        ServerLevel level = host.player.m_284548_();
        PlayerList players = host.server.m_6846_();
        Connection elsewhere = new Connection(false);
        ServerPlayer player = new ServerPlayer(host.server, level, "Delayed");
        ServerPlayer back = new ServerPlayer(host.server, level, "Delayed");
        // back gets player's id, so the rejoin looks like the same player returning; the pending
        // task must still not run.
        back.m_20084_(player.m_20148_());
        players.m_11261_(elsewhere, player);
        List<String> ran = new ArrayList<>();
        // It changes dimension, dies, then leaves and comes back within the tick.
        List<Runnable> drops = List.of(() -> player.m_8999_(host.server.m_129880_(DimensionSpawnHandler.FLAT_DIM), 0, 80, 0, 0, 0),
                () -> player.m_6469_(level.m_269111_().m_269341_(), 100.0F), () -> {
                    players.m_11286_(player);
                    players.m_11261_(elsewhere, back);
                });
        DelayTaskUtil.delayTask(player, 3, p -> ran.add("run"));
        host.tick(2);
        assertEquals(List.of(), ran);
        host.tick(1);
        assertEquals(List.of("run"), ran);
        // The outer task runs on the first tick and schedules the inner one a tick later, so
        // "again" lands after two ticks.
        DelayTaskUtil.delayTask(player, 1, p -> DelayTaskUtil.delayTask(p, 1, q -> ran.add("again")));
        host.tick(2);
        assertEquals(List.of("run", "again"), ran);
        for (Runnable drop : drops) {
            // Each drop gets its own one-tick task, and the drop happens before the tick that
            // would run it.
            DelayTaskUtil.delayTask(player, 1, p -> ran.add("dropped"));
            drop.run();
            host.tick(1);
        }
        assertEquals(List.of("run", "again"), ran);
        // Removes the rejoined player so that only the host's player stays listed.
        players.m_11286_(back);
    }
}
