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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class VanillaMixinTest {
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();

    private InteractionResult useTable(Level level, Player player) {
        BlockPos pos = new BlockPos(0, 64, 400);
        return Blocks.f_50201_.m_6227_(Blocks.f_50201_.m_49966_(), level, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5, 65, 400.5), Direction.UP, pos, false));
    }

    @Test
    void enchantingTableFailsForSurvivalPlayersWhileMcdeIsLoaded() {
        assertEquals(InteractionResult.CONSUME, useTable(level, host.player));
        ModList.get().add("mcde");
        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat, true, StandardCharsets.UTF_8));
        try {
            assertEquals(InteractionResult.FAIL, useTable(level, host.player));
            assertEquals(InteractionResult.FAIL, useTable(host.minecraft.f_91073_, host.minecraft.f_91074_));
            host.player.m_143403_(GameType.CREATIVE);
            assertEquals(InteractionResult.CONSUME, useTable(level, host.player));
        } finally {
            System.setOut(out);
            ModList.get().remove("mcde");
            host.player.m_143403_(GameType.SURVIVAL);
        }
        assertEquals("[Dev] [action bar] §c原版附魔台已禁用，请使用附魔书桌！" + System.lineSeparator(), chat.toString(StandardCharsets.UTF_8));
    }

    @Test
    void listedDroppedItemsRenderFartherAndCullRulesHideDistantTypes() {
        Entity drop = new ItemEntity(level, 0, 64, 0, new ItemStack(ModItems.GEMS_FIRE.get()));
        Entity knight = ModEntities.CHAOS_KNIGHT.get().m_20615_(level);
        List<? extends String> items = FightMoreClientConfig.EXTENDED_ITEM_ENTITY_RENDER_ITEMS.get();
        List<? extends String> rules = FightMoreClientConfig.ENTITY_RENDER_CULL_RULES.get();
        assertEquals(List.of(false, true), List.of(drop.shouldRenderAtSqrDistance(2500), knight.shouldRenderAtSqrDistance(1600)));
        FightMoreClientConfig.EXTENDED_ITEM_ENTITY_RENDER_ITEMS.set(List.of("fight_more:gems_fire"));
        FightMoreClientConfig.ENTITY_RENDER_CULL_RULES.set(List.of("fight_more:chaos_knight=32"));
        try {
            assertEquals(List.of(true, false, true), List.of(drop.shouldRenderAtSqrDistance(2500),
                    knight.shouldRenderAtSqrDistance(1600), knight.shouldRenderAtSqrDistance(900)));
        } finally {
            FightMoreClientConfig.EXTENDED_ITEM_ENTITY_RENDER_ITEMS.set(items);
            FightMoreClientConfig.ENTITY_RENDER_CULL_RULES.set(rules);
        }
    }
}
