/*
 * Drives Find Me companion flows on a started host: riding a mount, copying a player through the
 * player list and taming, then checks persistent tags, mount speed, fall damage and the lists kept
 * by CompanionManager and PlayerCompanionData. Each test builds its own entities on the host
 * player's level. restore runs after every test and undoes the ride, drops the player's find_me
 * tag and discards every entity except the host player, so one test's companions never appear in
 * the next test's lists.
 */
package com.nornetix.fight_more;

import com.hm.efn.entity.DoppelgangerEntity;
import com.hm.efn.registries.EFNEntity;
import com.kuzhi.findme.common.CompanionKind;
import com.kuzhi.findme.server.CompanionManager;
import com.kuzhi.findme.server.PlayerCompanionData;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.saksolm.monsterexpansion.MonsterExpansion;
import net.saksolm.monsterexpansion.entity.custom.ArborixEntity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CompanionMixinTest {
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();

    @AfterEach
    void restore() {
        host.player.m_8127_();
        host.player.getPersistentData().m_128473_("find_me");
        // The entity list is copied first so that discarding entities does not change the
        // collection being streamed.
        List.copyOf(level.entities()).stream().filter(e -> e != host.player).forEach(e -> e.m_142687_(Entity.RemovalReason.DISCARDED));
    }

    @Test
    void riddenMountIsTaggedAndSpedUpOnceThenReleased() {
        ArborixEntity mount = MonsterExpansion.ARBORIX.get().m_20615_(level);
        level.m_7967_(mount);
        // A base speed of 0.2 makes the boost measurable: after riding it reads 0.27.
        mount.m_21051_(Attributes.f_22279_).m_22100_(0.2);
        CompoundTag tags = mount.getPersistentData();
        // isFlatBoss is set before riding so the check below can show that tagging the mount
        // removes it.
        tags.m_128379_("isFlatBoss", true);
        host.player.m_20329_(mount);
        // Two ticks pass, so a boost applied on every tick would overshoot; the 0.27 checked below
        // shows it is applied once.
        host.tick(2);
        assertEquals(host.player.m_20148_(), tags.m_128342_("fightmore:owner"));
        // In order: owner_damageable is present, its value is false, MyHorseNoFall is true and
        // isFlatBoss is gone.
        assertEquals(List.of(true, false, true, false), List.of(tags.m_128441_("fightmore:owner_damageable"),
                tags.m_128471_("fightmore:owner_damageable"), tags.m_128471_("MyHorseNoFall"), tags.m_128441_("isFlatBoss")));
        assertEquals(0.27, mount.m_21172_(Attributes.f_22279_), 1e-9);
        assertEquals(List.of(mount.m_20148_()), CompanionManager.CLIENT.get("MOUNT"));
        float health = mount.m_21223_();
        // While tagged, a 10-block fall reports no damage, and health stays at the saved value, as
        // the last check shows.
        assertFalse(mount.m_142535_(10.0F, 1.0F, level.m_269111_().m_268989_()));
        CompanionManager.releaseAndRemove(host.player, PlayerCompanionData.of(host.player), CompanionKind.MOUNT, 0, mount.m_20148_());
        // Releasing the mount strips every tag, so its persistent data has no keys left.
        assertEquals(List.of(), List.copyOf(tags.m_128431_()));
        mount.m_142535_(10.0F, 1.0F, level.m_269111_().m_268989_());
        // The same fall now costs 7 health, measured from the value saved before the first fall.
        assertEquals(health - 7.0F, mount.m_21223_());
    }

    @Test
    void cloneCopiesTheFindMeTagAndSyncsTheLists() {
        PlayerList players = host.server.m_6846_();
        ServerPlayer old = new ServerPlayer(host.server, level, "Old");
        ServerPlayer bare = new ServerPlayer(host.server, level, "Bare");
        players.m_11261_(new Connection(false), old);
        players.m_11261_(new Connection(false), bare);
        UUID mount = UUID.randomUUID();
        // Only the old player gets a MOUNT list; bare has no find_me data, which covers copying a
        // player without it.
        PlayerCompanionData.of(old).set("MOUNT", List.of(mount));
        // The old player takes 100 damage before the player list makes the copy.
        old.m_6469_(level.m_269111_().m_269341_(), 100.0F);
        ServerPlayer clone = players.m_11236_(old, false);
        CompoundTag copied = clone.getPersistentData().m_128469_("find_me");
        assertEquals(old.getPersistentData().m_128469_("find_me"), copied);
        // The copy must be its own tag, equal but not the same object, so a change to one never
        // reaches the other.
        assertNotSame(old.getPersistentData().m_128469_("find_me"), copied);
        // All three lists are synced: MOUNT holds the one UUID, COMPANION and DEAD are empty.
        assertEquals(List.of(List.of(mount), List.of(), List.of()),
                List.of(CompanionManager.CLIENT.get("MOUNT"), CompanionManager.CLIENT.get("COMPANION"), CompanionManager.CLIENT.get("DEAD")));

        bare = players.m_11236_(bare, false);
        assertFalse(bare.getPersistentData().m_128441_("find_me"));
        // Both copies leave the player list again, so later tests start with the host player
        // alone.
        players.m_11286_(clone);
        players.m_11286_(bare);
    }

    @Test
    void tamingRegistersTheCompanionUnlessItIsADoppelganger() {
        DoppelgangerEntity doppelganger = EFNEntity.DOPPELGANGER.get().m_20615_(level);
        ArborixEntity pet = MonsterExpansion.ARBORIX.get().m_20615_(level);
        for (Entity tamed : List.of(doppelganger, pet)) {
            // A fresh stack is equipped on each pass in case the interaction uses up the held one.
            host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42500_));
            host.player.m_36157_(tamed, InteractionHand.MAIN_HAND);
        }
        // The doppelganger gets no owner tag, while the other tamed entity gets one and is the
        // only entry in the player's COMPANION list.
        assertFalse(doppelganger.getPersistentData().m_128441_("fightmore:owner"));
        assertTrue(pet.getPersistentData().m_128441_("fightmore:owner"));
        assertEquals(List.of(pet.m_20148_()), PlayerCompanionData.of(host.player).get("COMPANION"));
    }
}
