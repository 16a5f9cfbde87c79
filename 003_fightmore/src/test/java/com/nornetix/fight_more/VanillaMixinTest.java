/*
 * Checks changes to vanilla behaviour on a started host. Using an enchanting table as a survival
 * player fails with an action-bar message while creative use still succeeds, and client settings
 * let listed dropped items render farther away and cull rules hide entity types past a set
 * distance. drawn keeps the draw descriptions of one host frame that mention fight_more. Each test
 * restores the game mode, blocks, config values and entities in finally.
 */
package com.nornetix.fight_more;

import com.nornetix.fight_more.config.FightMoreClientConfig;
import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class VanillaMixinTest {
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();

    @Test
    void enchantingTableFailsForSurvivalPlayersWhileMcdeIsLoaded() {
        BlockPos pos = new BlockPos(0, 64, 400);
        level.m_7731_(pos, Blocks.f_50201_.m_49966_(), 3);
        // A tick lets the client see the new block before it is used.
        host.tick();
        // The hit aims at the block's top face, from above its centre.
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 65, 400.5), Direction.UP, pos, false);
        // The client use must return FAIL and print exactly this action-bar message, captured by
        // Chat.of.
        assertEquals("[Dev] [action bar] §c原版附魔台已禁用，请使用附魔书桌！", Chat.of(() -> assertEquals(InteractionResult.FAIL,
                host.minecraft.f_91072_.m_233732_(host.minecraft.f_91074_, InteractionHand.MAIN_HAND, hit))));
        host.player.m_143403_(GameType.CREATIVE);
        try {
            // In creative the server-side use returns CONSUME, so the table still works there.
            assertEquals(InteractionResult.CONSUME, host.player.f_8941_.m_7179_(host.player, level, host.player.m_21205_(), InteractionHand.MAIN_HAND, hit));
        } finally {
            host.player.m_143403_(GameType.SURVIVAL);
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        }
    }

    @Test
    void listedDroppedItemsRenderFartherAndCullRulesHideDistantTypes() {
        Vec3 camera = host.minecraft.m_91288_().m_20182_();
        // The drop lies 50 blocks from the camera on z.
        Entity drop = new ItemEntity(level, camera.f_82479_, camera.f_82480_, camera.f_82481_ + 50, new ItemStack(ModItems.GEMS_FIRE.get()));
        Entity far = ModEntities.CHAOS_KNIGHT.get().m_20615_(level);
        Entity near = ModEntities.CHAOS_KNIGHT.get().m_20615_(level);
        // One knight is 40 blocks away on x and the other 30 the other way, either side of the 32
        // used below.
        far.m_6034_(camera.f_82479_ + 40, camera.f_82480_, camera.f_82481_);
        near.m_6034_(camera.f_82479_ - 30, camera.f_82480_, camera.f_82481_);
        List.of(drop, far, near).forEach(level::m_7967_);
        host.tick();
        List<? extends String> items = FightMoreClientConfig.EXTENDED_ITEM_ENTITY_RENDER_ITEMS.get();
        List<? extends String> rules = FightMoreClientConfig.ENTITY_RENDER_CULL_RULES.get();
        String knight = "model fight_more:textures/entity/chaos_knight.png";
        try {
            // By default the drop, 50 away, is not drawn, but both knights are.
            assertEquals(List.of(knight, knight), drawn());
            FightMoreClientConfig.EXTENDED_ITEM_ENTITY_RENDER_ITEMS.set(List.of("fight_more:gems_fire"));
            FightMoreClientConfig.ENTITY_RENDER_CULL_RULES.set(List.of("fight_more:chaos_knight=32"));
            // With the drop listed and knights culled past 32, the drop is drawn and only the
            // knight at 30 remains.
            assertEquals(List.of("item fight_more:gems_fire", knight), drawn());
        } finally {
            FightMoreClientConfig.EXTENDED_ITEM_ENTITY_RENDER_ITEMS.set(items);
            FightMoreClientConfig.ENTITY_RENDER_CULL_RULES.set(rules);
            List.of(drop, far, near).forEach(entity -> entity.m_142687_(Entity.RemovalReason.DISCARDED));
            host.tick();
        }
    }

    private List<String> drawn() {
        // Matching on "fight_more:" leaves out the host player and everything else in the frame.
        return host.renderFrame().stream().map(Recorder.Draw::what).filter(what -> what.contains("fight_more:")).toList();
    }
}
