/*
 * Tests that a listed boss drops its gem and that other mobs drop nothing. dropsOf places a mob at
 * (x, 64, 300), hits it for 1000 with level.m_269111_().m_269341_(), and collects the item
 * entities with exactly that x. It then discards both the drops and the mob and returns the items,
 * so each call leaves the level as it found it.
 */
package com.nornetix.fight_more.events;

import com.eeeab.eeeabsmobs.sever.init.EntityInit;
import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.item.ModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ForgeEventsTest {
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();

    private List<Item> dropsOf(LivingEntity entity, double x) {
        entity.m_6034_(x, 64, 300);
        level.m_7967_(entity);
        entity.m_6469_(level.m_269111_().m_269341_(), 1000.0F);
        // Matching on the exact x picks only this mob's drops, which is why the two calls use 300
        // and 310.
        List<ItemEntity> drops = level.entities().stream().filter(e -> e instanceof ItemEntity && e.m_20185_() == x)
                .map(e -> (ItemEntity) e).toList();
        drops.forEach(drop -> drop.m_142687_(Entity.RemovalReason.DISCARDED));
        entity.m_142687_(Entity.RemovalReason.DISCARDED);
        // Maps each dropped stack to its item; an empty list means the kill dropped nothing at x.
        return drops.stream().map(drop -> drop.m_32055_().m_41720_()).toList();
    }

    @Test
    void listedBossDropsItsGemAndOthersNone() {
        assertEquals(List.of(ModItems.GEMS_EMOB.get()), dropsOf(EntityInit.IMMORTAL_BOSS.get().m_20615_(level), 300));
        assertEquals(List.of(), dropsOf(ModEntities.CHAOS_KNIGHT.get().m_20615_(level), 310));
    }
}
