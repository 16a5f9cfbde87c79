/*
 * Runs per-player callbacks after a delay counted in ticks. delayTask appends to a list keyed by
 * player.m_20148_(), and onServerTick counts every task down once per server tick end and runs it
 * when it reaches zero. The shared static map loses a player's entry when that list drains, when
 * the player can't be found or m_9232_ is true, and, through clearPlayerTasks, on logout, death or
 * dimension change. Queued tasks therefore never outlive those events. The remaining methods only
 * read or clear this map.
 */
package com.nornetix.fight_more.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DelayTaskUtil {
    /**
     * The values are plain ArrayLists inside the concurrent map; each list is created by the first
     * delayTask for that player and removed once it is empty.
     */
    private static final Map<UUID, List<DelayedTask>> tasks = new ConcurrentHashMap<>();

    /**
     * For example, a delayTicks of 6 runs the task at the end of the sixth following server tick.
     * A value of 0 or less runs it on the first tick, since the count drops to -1 or lower and
     * still passes the <= 0 test.
     */
    public static void delayTask(ServerPlayer player, int delayTicks, Consumer<ServerPlayer> task) {
        tasks.computeIfAbsent(player.m_20148_(), k -> new ArrayList<>())
                .add(new DelayedTask(task, delayTicks));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Counting only the END phase gives one decrement per server tick rather than two.
        if (event.phase != TickEvent.Phase.END || event.getServer() == null) return;

        var mapIterator = tasks.entrySet().iterator();
        while (mapIterator.hasNext()) {
            var entry = mapIterator.next();
            var playerTasks = entry.getValue();

            // A copy, so a task may schedule another for its player; that one counts from the next tick.
            Iterator<DelayedTask> taskIterator = List.copyOf(playerTasks).iterator();
            ServerPlayer player = event.getServer().m_6846_().m_11259_(entry.getKey());


            // When the player can't be resolved or m_9232_ is true, every queued task is dropped
            // without running.
            if (player == null || player.m_9232_()) {

                mapIterator.remove();
                continue;
            }

            while (taskIterator.hasNext()) {
                DelayedTask task = taskIterator.next();
                // This decrements the shared task object, so the countdown carries across ticks
                // even though iteration is over a copy.
                task.ticksRemaining--;

                if (task.ticksRemaining <= 0) {

                    // The check is repeated per task because an earlier task in this same pass may
                    // have changed m_9232_.
                    if (!player.m_9232_()) {
                        // A task that throws is logged and still removed below, so it never
                        // retries and the rest of the list keeps running.
                        try {
                            task.consumer.accept(player);
                        } catch (Exception e) {
                            System.err.println("延迟任务执行失败: " + e.getMessage());
                            e.printStackTrace();

                        }
                    }
                    // Removes from the live list; the copy being iterated is unaffected.
                    playerTasks.remove(task); // 从列表中移除
                }
            }


            // Dropping empty lists keeps getActivePlayerCount equal to the number of players with
            // pending work.
            if (playerTasks.isEmpty()) {
                mapIterator.remove();
            }
        }
    }


    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            clearPlayerTasks(player);
        }
    }


    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            clearPlayerTasks(player);
        }
    }


    /**
     * HIGH priority: the clear runs before the dimension's own listeners, so a task they queue on
     * this event (the flat camera packet) survives it.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        ServerPlayer oldPlayer = (ServerPlayer) event.getEntity();
        // 清理该玩家的任务
        clearPlayerTasks(oldPlayer);
    }

    /**
     * Pairs a callback with its remaining tick count; only the count changes.
     */
    private static class DelayedTask {
        final Consumer<ServerPlayer> consumer;
        int ticksRemaining;


        DelayedTask(Consumer<ServerPlayer> consumer, int ticksRemaining) {
            this.consumer = consumer;
            this.ticksRemaining = ticksRemaining;
        }
    }

    /**
     * Tolerates null; removing the whole list cancels every pending task for that player at once.
     */
    public static void clearPlayerTasks(ServerPlayer player) {
        if (player != null) {
            tasks.remove(player.m_20148_());
        }
    }


    /**
     * Behaves exactly like clearPlayerTasks.
     */
    public static void cancelAllTasks(ServerPlayer player) {
        clearPlayerTasks(player);
    }


    /**
     * Unlike clearPlayerTasks, this needs a non-null player, since m_20148_ is called on it
     * directly.
     */
    public static boolean hasPendingTasks(ServerPlayer player) {
        List<DelayedTask> playerTasks = tasks.get(player.m_20148_());
        return playerTasks != null && !playerTasks.isEmpty();
    }


    public static int getPendingTaskCount(ServerPlayer player) {
        List<DelayedTask> playerTasks = tasks.get(player.m_20148_());
        return playerTasks != null ? playerTasks.size() : 0;
    }


    public static int getActivePlayerCount() {
        return tasks.size();
    }


    /**
     * Sums list sizes across all players, walking every list on each call.
     */
    public static int getTotalTaskCount() {
        return tasks.values().stream().mapToInt(List::size).sum();
    }
}
