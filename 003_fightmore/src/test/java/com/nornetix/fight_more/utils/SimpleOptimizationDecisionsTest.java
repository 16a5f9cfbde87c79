/*
 * Checks Epic Fight's distance cutoff. drawnAt places an entity z blocks from the camera, renders
 * one frame and reports which of the given draw descriptions appears first. A zombie at 32 blocks
 * still gets the biped mesh and at 33 the vanilla model, while a player in battle mode at 40 keeps
 * the mesh.
 */
package com.nornetix.fight_more.utils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Beyond the distance threshold (32 blocks) Epic Fight leaves an entity to its vanilla renderer. */
class SimpleOptimizationDecisionsTest {
    /**
     * These are the draw descriptions the host records for the vanilla model and for Epic Fight's
     * biped mesh with each texture.
     */
    private static final String VANILLA_ZOMBIE = "model minecraft:textures/entity/zombie/zombie.png";
    private static final String PATCHED_ZOMBIE = "mesh epicfight:entity/biped entity_cutout_no_cull(minecraft:textures/entity/zombie/zombie.png)";
    private static final String PATCHED_PLAYER = "mesh epicfight:entity/biped entity_cutout_no_cull(minecraft:textures/entity/player/wide/steve.png)";
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();

    /** The entity put in the server level z blocks south of the camera; a player is in battle mode. */
    private String drawnAt(Entity entity, double z, String... candidates) {
        // The position is set before the entity joins the level.
        entity.m_6034_(0, 0, z);
        if (entity instanceof ServerPlayer player) {
            EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class).toMode(PlayerPatch.PlayerMode.BATTLE, true);
        }
        level.m_7967_(entity);
        host.tick();
        try {
            // Only the candidate descriptions count, so other draws in the frame are ignored; no
            // match gives "nothing", which fails against every expected value.
            return host.renderFrame().stream().map(Recorder.Draw::what).filter(List.of(candidates)::contains).findFirst().orElse("nothing");
        } finally {
            entity.m_142687_(Entity.RemovalReason.DISCARDED);
            host.tick();
        }
    }

    @Test
    void farEntitiesFallBackToVanillaButPlayersDoNot() {
        // 32 is still patched and 33 is vanilla, so the cutoff lies strictly above 32 blocks.
        assertEquals(PATCHED_ZOMBIE, drawnAt(EntityType.f_20501_.m_20615_(level), 32, VANILLA_ZOMBIE, PATCHED_ZOMBIE));
        assertEquals(VANILLA_ZOMBIE, drawnAt(EntityType.f_20501_.m_20615_(level), 33, VANILLA_ZOMBIE, PATCHED_ZOMBIE));
        // Players are exempt: even at 40 blocks the player keeps the mesh.
        assertEquals(PATCHED_PLAYER, drawnAt(new ServerPlayer(host.server, level, "Alex"), 40, PATCHED_PLAYER));
    }
}
