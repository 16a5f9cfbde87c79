/*
 * Shows a server boss bar for living entities whose registry id is in a fixed colour table, unless
 * SuperDuperUtil reports them as tame. The first time any player starts tracking such an entity,
 * one bar is created for its UUID. Players are then added to that bar when they start tracking and
 * removed when they stop. Every fifth server tick the shared activeBosses map is walked to refresh
 * each bar's progress and name from the live entity. Entries whose entity cannot be found or is no
 * longer supported are hidden and dropped, and a death drops its entry at once.
 */
package com.nornetix.fight_more.events;

import com.min01.superduper.util.SuperDuperUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BossBarManager {
    /**
     * Keys are the strings built by getEntityId in "namespace:path" form. A key's presence is the
     * support test, and its value is the bar colour.
     */
    private static final Map<String, BossEvent.BossBarColor> ENTITY_COLORS = new HashMap<>();
    
    static {
        ENTITY_COLORS.put("alexscaves:hullbreaker", BossEvent.BossBarColor.PURPLE);
        ENTITY_COLORS.put("alexscaves:forsaken", BossEvent.BossBarColor.RED);
        ENTITY_COLORS.put("queen_bee:queen_bee", BossEvent.BossBarColor.YELLOW);
        ENTITY_COLORS.put("infinitygolem:infinity_golem", BossEvent.BossBarColor.WHITE);
        ENTITY_COLORS.put("wom:evil_skeleton", BossEvent.BossBarColor.PURPLE);
        ENTITY_COLORS.put("spice:warden_boss", BossEvent.BossBarColor.BLUE);
        ENTITY_COLORS.put("monsterexpansion:rhyza", BossEvent.BossBarColor.WHITE);
        ENTITY_COLORS.put("monsterexpansion:rakoth", BossEvent.BossBarColor.YELLOW);
        ENTITY_COLORS.put("monsterexpansion:leivekilth", BossEvent.BossBarColor.BLUE);
        ENTITY_COLORS.put("monsterexpansion:skrythe", BossEvent.BossBarColor.PURPLE);
        ENTITY_COLORS.put("monsterexpansion:ignathos", BossEvent.BossBarColor.YELLOW);
        ENTITY_COLORS.put("cataclysm:amethyst_crab", BossEvent.BossBarColor.PURPLE);
    }
    /**
     * Entries leave this map only on death, on taming or when the entity can no longer be found in
     * any level.
     */
    private static final Map<UUID, ServerBossEvent> activeBosses = new HashMap<>();
    
    private static String getEntityId(Entity entity) {
        return EntityType.m_20613_(entity.m_6095_()).toString();
    }
    
    private static boolean isSupported(Entity entity) {
        // Tame entities count as unsupported everywhere, so taming stops new bars and tracking
        // updates, and the next refresh hides the existing bar.
        if (entity instanceof LivingEntity living && SuperDuperUtil.isTame(living))return false;
        return ENTITY_COLORS.containsKey(getEntityId(entity));
    }
    
    private static BossEvent.BossBarColor getColor(Entity entity) {
        return ENTITY_COLORS.get(getEntityId(entity));
    }
    
    @SubscribeEvent
    public static void serverTick(TickEvent.ServerTickEvent event) {
        // Work is done only in the END phase and only when m_129921_() is a multiple of 5, e.g.
        // 100 or 105 but not 101 to 104.
        if (event.phase != TickEvent.Phase.END) return;
        if(event.getServer().m_129921_() % 5 != 0)return;
        
        // An explicit iterator is used so entries can be removed during the walk without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<UUID, ServerBossEvent>> iterator = activeBosses.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, ServerBossEvent> entry = iterator.next();
            UUID uuid = entry.getKey();
            ServerBossEvent bossEvent = entry.getValue();
            
            //清除死亡/消失实体的缓存
            Entity entity = null;
            // Every level is searched because a map entry does not record the entity's level; the
            // first non-null result is used.
            for (ServerLevel level : event.getServer().m_129785_()) {
                entity = level.m_8791_(uuid);
                if (entity != null) break;
            }
            
            if (entity instanceof LivingEntity living && isSupported(living)) {
                // healthPercent is the ratio of the two values, e.g. 150 over 600 gives 0.25. The
                // name is refreshed as well, so a renamed boss updates its bar.
                float healthPercent = living.m_21223_() / living.m_21233_();
                bossEvent.m_142711_(healthPercent);
                bossEvent.m_6456_(living.m_5446_());
            } else {
                // The entity is gone, unloaded or tamed, so its bar is hidden and its entry dropped.
                bossEvent.m_7706_();
                iterator.remove();
            }
        }
    }
    
    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!(event.getTarget() instanceof LivingEntity target)) return;
        
        if (!isSupported(target)) return;
        
        // Because computeIfAbsent is keyed by UUID, the name and colour are fixed when the first
        // player starts tracking, and later players join that same bar.
        ServerBossEvent bossEvent = activeBosses.computeIfAbsent(target.m_20148_(), uuid -> new ServerBossEvent(
                target.m_5446_(),
                getColor(target),
                BossEvent.BossBarOverlay.PROGRESS
            ));
        
        //添加当前玩家到可见列表
        bossEvent.m_6543_(player);
    }
    
    @SubscribeEvent
    public static void onStopTracking(PlayerEvent.StopTracking event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!(event.getTarget() instanceof LivingEntity target)) return;
        
        if (!isSupported(target)) return;
        
        // This uses get, so stopping tracking never creates a bar, and an entry that was already
        // dropped is ignored.
        ServerBossEvent bossEvent = activeBosses.get(target.m_20148_());
        if (bossEvent != null) {
            bossEvent.m_6539_(player); // 从可见列表移除
        }

    }
    
    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if(!isSupported(event.getEntity())) return;
        removeBossBar(event.getEntity());
    }
    
    /**
     * Accepts any living entity, and a UUID with no bar does nothing. Progress is set to zero
     * before the entry is removed and the bar hidden with the same m_7706_ call the tick walk
     * uses.
     */
    public static void removeBossBar(LivingEntity entity) {
        UUID uuid = entity.m_20148_();
        ServerBossEvent bossEvent = activeBosses.get(uuid);
        
        if (bossEvent != null) {
            bossEvent.m_142711_(0.0F); // 强制设为空血
            activeBosses.remove(uuid);
            bossEvent.m_7706_();
        }
    }
}
