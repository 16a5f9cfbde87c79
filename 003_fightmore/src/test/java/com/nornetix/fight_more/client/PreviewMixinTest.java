/*
 * Records which of two test entities are drawn, and whether Epic Fight's compute shader flag was
 * on during each draw, using a highest-priority listener for living entity render events. One test
 * opens companion preview screens. The other renders a zombie ahead of the player: plainly, while
 * the player rides a mount, and with a wall between them. Both tests expect the flag to be on
 * again at the end. The listener is added before each test and removed after it, along with the
 * open screen and the zombie.
 */
package com.nornetix.fight_more.client;

import com.kuzhi.findme.client.CompanionDetailScreen;
import com.kuzhi.findme.client.CompanionManageScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import yesman.epicfight.config.ClientConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Which of the test's entities were drawn, each with the compute shader flag as it was during the draw. */
class PreviewMixinTest {
    private final Host host = Host.start();
    private final ClientLevel level = host.minecraft.f_91073_;
    /**
     * Not final, because the second test replaces it with the client copy of a zombie spawned on
     * the server, so the listener can match that copy.
     */
    private LivingEntity zombie = EntityType.f_20501_.m_20615_(level);
    private final LivingEntity stand = EntityType.f_20529_.m_20615_(level);
    private final List<String> drawn = new ArrayList<>();
    /**
     * Matching by identity keeps draws of any other entity out of the list. The flag is read while
     * the event fires, so each entry records its state for that draw.
     */
    private final Consumer<RenderLivingEvent.Pre<?, ?>> record = event -> {
        if (event.getEntity() == zombie || event.getEntity() == stand) {
            drawn.add(event.getEntity().m_6095_() + (ClientConfig.activateComputeShader ? " computed" : " not computed"));
        }
    };

    @BeforeEach
    void listen() {
        // The raw Consumer cast lets a listener typed for the wildcard event be passed with the
        // raw class token.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, RenderLivingEvent.Pre.class, (Consumer) record);
    }

    @AfterEach
    void stop() {
        // Unregisters the same Consumer object that was added, so record must remain a single
        // instance.
        MinecraftForge.EVENT_BUS.unregister(record);
        host.minecraft.m_91152_(null);
        zombie.m_142687_(Entity.RemovalReason.DISCARDED);
    }

    @Test
    void companionPreviewsDrawPatchedEntitiesWithoutTheComputeShaderAndRestoreIt() {
        for (Screen screen : List.of(new CompanionDetailScreen(zombie), new CompanionManageScreen(zombie), new CompanionManageScreen(stand))) {
            host.minecraft.m_91152_(screen);
            host.renderFrame();
        }
        // One draw per screen: both zombie previews are drawn with the flag off, and the armour
        // stand preview with it on.
        assertEquals(List.of("minecraft:zombie not computed", "minecraft:zombie not computed", "minecraft:armor_stand computed"), drawn);
        assertTrue(ClientConfig.activateComputeShader);
    }

    @Test
    void tesShowsTheEntityAheadUnlessAWallIsBetweenOrThePlayerRides() {
        LivingEntity onServer = EntityType.f_20501_.m_20615_(host.player.m_284548_());
        LivingEntity mount = EntityType.f_20529_.m_20615_(host.player.m_284548_());
        onServer.m_6034_(0, 0, 10);
        mount.m_6034_(0, 0, -3);
        host.player.m_284548_().m_7967_(onServer);
        host.player.m_284548_().m_7967_(mount);
        host.tick();
        // Fetches the client-side entity by the server entity's id, so the listener can compare by
        // identity.
        zombie = (LivingEntity) level.m_6815_(onServer.m_19879_());
        BlockPos wall = new BlockPos(0, 1, 5);
        try {
            // This frame gives two entries. The ticks below give one frame each: first while
            // riding, then with only the wall after dismounting.
            host.renderFrame();
            host.player.m_20329_(mount);
            host.tick();
            // Dismounts before placing the wall, so the last frame checks the wall on its own.
            host.player.m_8127_();
            host.player.m_284548_().m_7731_(wall, Blocks.f_50085_.m_49966_(), 3);
            host.tick();
        } finally {
            host.player.m_8127_();
            host.player.m_284548_().m_7731_(wall, Blocks.f_50016_.m_49966_(), 3);
            onServer.m_142687_(Entity.RemovalReason.DISCARDED);
            mount.m_142687_(Entity.RemovalReason.DISCARDED);
            host.tick();
        }
        // The zombie in the world each frame; TES's portrait of it in the first only.
        assertEquals(List.of("minecraft:zombie computed", "minecraft:zombie not computed", "minecraft:zombie computed",
                "minecraft:zombie computed"), drawn);
        assertTrue(ClientConfig.activateComputeShader);
    }
}
