package com.nornetix.fight_more.utils;

import com.nornetix.fight_more.dimension.DimensionSpawnHandler;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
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
        ServerPlayer player = new ServerPlayer(host.server, level, "Delayed");
        level.m_7967_(player);
        host.server.m_6846_().m_11314_().add(player);
        List<String> ran = new ArrayList<>();
        List<Runnable> drops = List.of(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player)),
                () -> player.m_8999_(host.server.m_129880_(DimensionSpawnHandler.FLAT_DIM), 0, 80, 0, 0, 0),
                () -> player.m_6469_(level.m_269111_().m_269341_(), 100.0F));
        DelayTaskUtil.delayTask(player, 3, p -> ran.add("run"));
        host.tick(2);
        assertEquals(List.of(), ran);
        host.tick(1);
        assertEquals(List.of("run"), ran);
        for (Runnable drop : drops) {
            DelayTaskUtil.delayTask(player, 1, p -> ran.add("dropped"));
            drop.run();
            host.tick(1);
        }
        assertEquals(List.of("run"), ran);
        host.server.m_6846_().m_11314_().remove(player);
        player.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.DISCARDED);
    }
}
