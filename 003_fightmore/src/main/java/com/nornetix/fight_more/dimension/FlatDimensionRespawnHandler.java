/*
 * Manages a player's respawn point around the flat dimension and stops explosions there from
 * breaking blocks. When a server player moves into flat, onEnterDimension saves their current
 * respawn dimension, position and angle in ORIGINAL_RESPAWN, keyed by UUID. It then sets the
 * respawn to RESPAWN_POS inside flat and, three ticks later, sends that player a
 * SetCameraRotationPacket. When a player leaves flat, onLeaveDimension removes the saved entry and
 * restores it, or falls back to the level Level.f_46428_ if none was stored. The map is a static
 * in-memory field shared by both handlers, so its entries are lost when the server stops.
 */
package com.nornetix.fight_more.dimension;

import com.nornetix.fight_more.network.ModNetwork;
import com.nornetix.fight_more.network.SetCameraRotationPacket;
import com.nornetix.fight_more.utils.DelayTaskUtil;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * 进入 flat 时：记录原重生点，并以 (0,70,-20) 为重生点；约 3 tick（0.15 秒）后将视角设为
 * 水平正前方（与 (0,70,-20)->(0,70,0) 平行）+ 俯角 90°。
 * 离开 flat 时：恢复进入前的重生点。
 * flat 内爆炸不破坏方块。
 */
@Mod.EventBusSubscriber(modid = "fight_more")
public class FlatDimensionRespawnHandler {

    public static final ResourceKey<Level> FLAT_DIM = ResourceKey.m_135785_(
            Registries.f_256858_,
            ResourceLocation.fromNamespaceAndPath("fight_more", "flat")
    );

    private static final ResourceLocation FLAT_LOC =
            ResourceLocation.fromNamespaceAndPath("fight_more", "flat");

    private static final BlockPos RESPAWN_POS = new BlockPos(0, 70, -20);

    /**
     * Snapshot of a player's respawn before entering flat; a null pos is treated by
     * onLeaveDimension the same as having no entry.
     */
    private record RespawnData(ResourceKey<Level> dimension, BlockPos pos, float angle) {}

    private static final Map<UUID, RespawnData> ORIGINAL_RESPAWN = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
        Level level = event.getLevel();
        if(level.m_46472_() == FLAT_DIM)
        {
            // Emptying the affected-block list leaves every block in place while the detonation
            // event itself still goes ahead.
            event.getAffectedBlocks().clear();
        }
    }

    @SubscribeEvent
    public static void onEnterDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        if (event.getTo().m_135782_().equals(FLAT_LOC)) {


            // This is saved before the respawn is overwritten on the next line; reversing the
            // order would store the flat point and make restoring it pointless.
            ORIGINAL_RESPAWN.put(
                    player.m_20148_(),
                    new RespawnData(player.m_8963_(), player.m_8961_(), player.m_8962_())
            );

            // Angle 0 with RESPAWN_POS (0,70,-20) puts the respawn 20 blocks along -z from the
            // structure anchored at (0,68,0).
            player.m_9158_(FLAT_DIM, RESPAWN_POS, 0f, true, false);



            // 定时约 3 tick（0.15 秒）后执行：与 (0,70,-20)->(0,70,0) 平行的前向 + 俯角 90
            DelayTaskUtil.delayTask(player, 3, p ->  ModNetwork.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new SetCameraRotationPacket(0.0F, 90.0F)));
        }
    }

    @SubscribeEvent
    public static void onLeaveDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        if (event.getFrom().m_135782_().equals(FLAT_LOC)) {


            // remove both reads and clears the entry, so a second departure with no new entry
            // takes the fallback branch.
            RespawnData original = ORIGINAL_RESPAWN.remove(player.m_20148_());
            if (original != null && original.pos != null) {
                player.m_9158_(original.dimension, original.pos, original.angle, false, false);
            } else {
                player.m_9158_(Level.f_46428_,
                        player.f_8924_.m_129880_(Level.f_46428_).m_220360_(),
                        0f, false, false);
            }
        }
    }


}
