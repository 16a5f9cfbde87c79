/*
 * Tests two ways of summoning a boss: using the altar item on a block pattern, and using a
 * summoning block while holding the item it asks for. The altar test builds two different patterns
 * in an empty stretch of the level. It checks the item use, its cost, its effects and the delayed
 * spawn, then breaks each pattern to show the altar then passes. The after hook resets every block
 * set through place, empties the player's hand and discards every entity except the player, so
 * fixed positions can be reused.
 */
package com.nornetix.fight_more.item;

import com.eeeab.eeeabsmobs.sever.init.BlockInit;
import com.eeeab.eeeabsmobs.sever.init.EntityInit;
import com.nornetix.fight_more.Chat;
import com.nornetix.fight_more.blockentity.SummoningBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import reascer.wom.WeaponsOfMinecraft;
import stubs.host.Host;
import stubs.host.Recorder;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SummoningTest {
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();
    /**
     * Positions set through place; each is reset to air after the test.
     */
    private final List<BlockPos> placed = new ArrayList<>();

    @AfterEach
    void restoreWorld() {
        // Every recorded position is set back to air, including ones a test already cleared.
        placed.forEach(pos -> level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3));
        host.player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        // The entity list is copied first, so discarding entities does not change the collection
        // being streamed.
        List.copyOf(level.entities()).stream().filter(e -> e != host.player).forEach(e -> e.m_142687_(Entity.RemovalReason.DISCARDED));
    }

    private void place(Block block, BlockPos pos) {
        level.m_7731_(pos, block.m_49966_(), 3);
        placed.add(pos);
    }

    private List<Entity> entitiesOf(EntityType<?> type) {
        return level.entities().stream().filter(e -> e.m_6095_() == type).toList();
    }

    /**
     * Uses the altar item as the host player with the main hand, on the top face of pos, at the
     * block's x and z one block up.
     */
    private InteractionResult useAltar(BlockPos pos) {
        return ModItems.ENTITY_SPAWNER_ITEM.get().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_()), Direction.UP, pos, false)));
    }

    @Test
    void altarSummonsTheImmortalFortyTicksAfterEitherPattern() {
        ItemStack altar = new ItemStack(ModItems.ENTITY_SPAWNER_ITEM.get(), 3);
        host.player.m_8061_(EquipmentSlot.MAINHAND, altar);
        BlockPos corners = new BlockPos(100, 64, 100);
        // Soul light blocks go three blocks out on both axes: (97,64,97), (97,64,103), (103,64,97)
        // and (103,64,103).
        for (int[] d : new int[][] {{-3, -3}, {-3, 3}, {3, -3}, {3, 3}}) {
            place(BlockInit.SOUL_LIGHT.get(), corners.m_7918_(d[0], 0, d[1]));
        }
        // Drains the effects recorded so far, so the next take holds only what the altar use
        // makes.
        Recorder.takeEffects();

        assertEquals(InteractionResult.SUCCESS, useAltar(corners));
        // One altar of the stack of three is used up, so 3 becomes 2.
        assertEquals(2, altar.m_41613_());
        List<Recorder.Effect> effects = Recorder.takeEffects();
        assertEquals(5, effects.stream().filter(e -> e.what().equals("particle eeeabsmobs:immortal_explosion")).count());
        // The sound plays at the centre of the block above the altar, at (100.5, 65.5, 100.5).
        assertTrue(effects.contains(new Recorder.Effect("sound " + SoundEvents.f_11913_, 100.5D, 65.5D, 100.5D)));
        // After 39 ticks there is still no boss; the 40th tick spawns it.
        host.tick(39);
        assertEquals(List.of(), entitiesOf(EntityInit.IMMORTAL_BOSS.get()));
        host.tick(1);
        Entity boss = entitiesOf(EntityInit.IMMORTAL_BOSS.get()).get(0);
        // The boss stands on the centre of the block above the altar.
        assertEquals(List.of(100.5, 65.0, 100.5), List.of(boss.m_20185_(), boss.m_20186_(), boss.m_20189_()));

        BlockPos ring = new BlockPos(120, 64, 100);
        // The second pattern is a ring of eight bricks around the altar, skipping the centre where
        // dx and dz are both 0.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx != 0 || dz != 0) {
                    place(BlockInit.EROSION_DEEPSLATE_BRICKS.get(), ring.m_7918_(dx, 0, dz));
                }
            }
        }
        assertEquals(InteractionResult.SUCCESS, useAltar(ring));
        host.tick(40);
        // The count is two because the first boss is still in the level.
        assertEquals(2, entitiesOf(EntityInit.IMMORTAL_BOSS.get()).size());

        // Removing one block from each pattern breaks it.
        level.m_7731_(corners.m_7918_(3, 0, 3), Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(ring.m_7918_(1, 0, 0), Blocks.f_50016_.m_49966_(), 3);
        assertEquals(InteractionResult.PASS, useAltar(corners));
        assertEquals(InteractionResult.PASS, useAltar(ring));
        // Failed uses cost nothing: the two successes took the stack from 3 down to 1.
        assertEquals(1, altar.m_41613_());
    }

    @Test
    void summoningBlockSummonsItsBossOnlyWithItsItem() {
        BlockPos pos = new BlockPos(200, 64, 200);
        Block block = ModBlocks.EVIL_SUMMONING_BLOCK.get();
        place(block, pos);
        // Placing the block also creates its block entity.
        assertInstanceOf(SummoningBlockEntity.class, level.m_7702_(pos));
        BlockHitResult hit = new BlockHitResult(new Vec3(200.5, 65, 200.5), Direction.UP, pos, false);

        // With the required item not in hand, use returns FAIL and posts this chat message, and no
        // boss appears.
        assertTrue(Chat.of(() -> assertEquals(InteractionResult.FAIL, block.m_6227_(block.m_49966_(), level, pos, host.player,
                InteractionHand.MAIN_HAND, hit))).contains("需要凋灵骷髅头才能召唤！"));
        assertEquals(List.of(), entitiesOf(WeaponsOfMinecraft.EVIL_SKELETON.get()));

        ItemStack skull = new ItemStack(Items.f_42679_);
        host.player.m_8061_(EquipmentSlot.MAINHAND, skull);
        // With the item held, use succeeds and consumes the only item, leaving the stack empty.
        assertEquals(InteractionResult.SUCCESS, block.m_6227_(block.m_49966_(), level, pos, host.player, InteractionHand.MAIN_HAND, hit));
        assertTrue(skull.m_41619_());
        Entity boss = entitiesOf(WeaponsOfMinecraft.EVIL_SKELETON.get()).get(0);
        // The boss appears on the centre of the block above the summoning block.
        assertEquals(List.of(200.5, 65.0, 200.5), List.of(boss.m_20185_(), boss.m_20186_(), boss.m_20189_()));
    }
}
