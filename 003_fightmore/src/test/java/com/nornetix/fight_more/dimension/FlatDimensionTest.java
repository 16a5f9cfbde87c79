/*
 * Tests for the flat dimension at FLAT_DIM: the structures placed on its first load, what entering
 * and leaving it does to the respawn point and camera, how explosions behave there, and the
 * /resetflat command. Each test instance starts a Host and reads the flat level and the overworld
 * from its server. The helper block reads blocks only in flat, and visitFlat makes a round trip
 * into flat and back. Tests put back the blocks, respawn settings and level map they change,
 * either in a finally block or in their last lines, so the next test finds the world as it was.
 */
package com.nornetix.fight_more.dimension;

import com.github.leawind.thirdperson.ThirdPerson;
import com.github.leawind.thirdperson.ThirdPersonStatus;
import com.nornetix.fight_more.Chat;
import com.nornetix.fight_more.entity.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import org.joml.Vector2d;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.util.List;

import static com.nornetix.fight_more.dimension.DimensionSpawnHandler.FLAT_DIM;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FlatDimensionTest {
    private final Host host = Host.start();
    private final ServerPlayer player = host.player;
    private final ServerLevel flat = host.server.m_129880_(FLAT_DIM);
    private final ServerLevel overworld = host.server.m_129783_();

    /**
     * Looks only in the flat level, so every position checked by the tests below is a
     * flat-dimension position.
     */
    private Block block(int x, int y, int z) {
        return flat.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    /**
     * Enters flat at (0, 70, -20), then returns to the overworld origin, so a test can see what
     * leaving flat does to a respawn point set before the trip.
     */
    private void visitFlat() {
        player.m_8999_(flat, 0, 70, -20, 0, 0);
        player.m_8999_(overworld, 0, 0, 0, 0, 0);
    }

    @Test
    void firstLoadPlacesTheFourStructuresAndASecondLoadNothing() {
        // Four positions at y 70, 39 apart on x and z, expect the same structure block, and (1,
        // 68, 0) expects the ground block below them.
        assertEquals(List.of(Blocks.f_50069_, Blocks.f_50069_, Blocks.f_50069_, Blocks.f_50069_, Blocks.f_50440_),
                List.of(block(0, 70, 0), block(-39, 70, 0), block(-39, 70, -39), block(0, 70, -39), block(1, 68, 0)));
        assertTrue(ModDimensionData.get(flat).hasSpawnedOriginStructure());
        // Breaks the origin block before posting a second Load event; if the block is still air
        // afterwards, the saved flag checked above stopped the structures from being placed again.
        flat.m_46961_(new BlockPos(0, 70, 0), false);
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(flat));
        assertEquals(Blocks.f_50016_, block(0, 70, 0));
        // Puts the block back, so later tests find the first structure whole.
        flat.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50069_.m_49966_(), 2);
    }

    @Test
    void enteringFlatSetsItsRespawnPointAndTurnsTheCameraThreeTicksLater() {
        // Turns third-person view on and zeroes the camera rotation, so the later turn to (0, 90)
        // can be seen; the finally block undoes both.
        ThirdPersonStatus.thirdPersonView = true;
        ThirdPerson.CAMERA_AGENT.setRotation(new Vector2d());
        try {
            player.m_8999_(flat, 0, 70, -20, 0, 0);
            // Entering flat makes the entry position in FLAT_DIM the player's respawn point.
            assertEquals(List.of(FLAT_DIM, new BlockPos(0, 70, -20)), List.of(player.m_8963_(), player.m_8961_()));
            // After two ticks the camera has not moved; only the third tick turns it, which is the
            // three-tick delay in the test's name.
            host.tick(2);
            assertEquals(new Vector2d(), ThirdPerson.CAMERA_AGENT.getRotation());
            host.tick(1);
            assertEquals(new Vector2d(0, 90), ThirdPerson.CAMERA_AGENT.getRotation());
        } finally {
            ThirdPersonStatus.thirdPersonView = false;
            player.m_8999_(overworld, 0, 0, 0, 0, 0);
            // Clears the respawn point with a null position, so other tests start without one.
            player.m_9158_(Level.f_46428_, null, 0, false, false);
        }
    }

    @Test
    void leavingFlatRestoresTheKeptRespawnPointOrElseTheWorldSpawn() {
        // Gives the player an overworld respawn point at (5, 64, 5) with angle 90 before the trip,
        // so leaving flat has something to restore.
        player.m_9158_(Level.f_46428_, new BlockPos(5, 64, 5), 90, true, false);
        visitFlat();
        // After the round trip, the overworld point and its 90.0F angle are back in place of
        // flat's entry point.
        assertEquals(List.of(Level.f_46428_, new BlockPos(5, 64, 5), 90.0F), List.of(player.m_8963_(), player.m_8961_(), player.m_8962_()));
        // With no respawn point set, the second trip falls back to the overworld's own spawn
        // position from m_220360_.
        player.m_9158_(Level.f_46428_, null, 0, false, false);
        visitFlat();
        assertEquals(List.of(Level.f_46428_, overworld.m_220360_()), List.of(player.m_8963_(), player.m_8961_()));
        player.m_9158_(Level.f_46428_, null, 0, false, false);
    }

    @Test
    void explosionsBreakBlocksOutsideFlatOnly() {
        // A power-2 explosion at (200, 68, 200) in flat is expected to leave the ground block
        // there in place.
        flat.m_255391_(null, 200, 68, 200, 2, Level.ExplosionInteraction.TNT);
        assertEquals(Blocks.f_50440_, block(200, 68, 200));
        BlockPos pos = new BlockPos(200, 64, 200);
        // The same explosion in the overworld, centred on a block placed there just before, is
        // expected to leave that position empty.
        overworld.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        overworld.m_255391_(null, 200, 64, 200, 2, Level.ExplosionInteraction.TNT);
        assertTrue(overworld.m_46859_(pos));
    }

    @Test
    void resetFlatClearsEntitiesRebuildsTheStructuresAndRefillsTheGroundWithinFifty() {
        // One knight, one item entity and one orb make up the 3 entities that the command's reply
        // counts.
        Entity knight = ModEntities.CHAOS_KNIGHT.get().m_20615_(flat);
        flat.m_7967_(knight);
        flat.m_7967_(new ItemEntity(flat, 1, 69, 1, new ItemStack(Items.f_42415_)));
        flat.m_7967_(new ExperienceOrb(flat, 1, 69, 1, 3));
        // Breaks the origin block, two ground blocks at (30, 40) and one at (36, 36).
        // Horizontally, (30, 40) is exactly 50 from the origin and gets refilled; (36, 36) is
        // about 50.9 away and stays air, which is the "within fifty" limit.
        for (BlockPos pos : List.of(new BlockPos(0, 70, 0), new BlockPos(30, 67, 40), new BlockPos(30, 68, 40), new BlockPos(36, 68, 36))) {
            flat.m_46961_(pos, false);
        }
        assertEquals("[Dev] §a清除3个实体，结构已重置。", Chat.of(() -> host.command("/resetflat")));
        assertEquals(List.of(), flat.entities());
        assertEquals(List.of(Blocks.f_50069_, Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50016_),
                List.of(block(0, 70, 0), block(30, 67, 40), block(30, 68, 40), block(36, 68, 36)));
        // Refills the block that the reset left as air.
        flat.m_7731_(new BlockPos(36, 68, 36), Blocks.f_50440_.m_49966_(), 2);

        // With flat removed from the server's level map, /resetflat gives its error line; the
        // finally block adds the level back for other tests.
        host.server.forgeGetWorldMap().remove(FLAT_DIM);
        try {
            assertEquals("[Dev] §c§c错误：找不到平坦维度！", Chat.of(() -> host.command("/resetflat")));
        } finally {
            host.server.addLevel(flat);
        }
    }
}
