/*
 * Checks who may hurt a player's pet under the friendly-fire and pet-protection game rules. A pet
 * is a chaos knight the host player rode for one tick, and each call to pet makes a new one, so
 * calling it inside a damage source also registers another pet. The stranger is a second player
 * who attacks from outside. restore turns both rules off, stops the owner sneaking and drops the
 * find_me tag after each test.
 */
package com.nornetix.fight_more;

import com.nornetix.fight_more.dimension.DimensionSpawnHandler;
import com.nornetix.fight_more.entity.ModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.saksolm.monsterexpansion.MonsterExpansion;
import net.saksolm.monsterexpansion.entity.custom.ArborixEntity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PetProtectionTest {
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();
    private final ServerPlayer stranger = new ServerPlayer(host.server, level, "V");

    @AfterEach
    void restore() {
        rule(Fight_more.PETPROTECTION, false);
        rule(Fight_more.FRIENDLYFIRE, false);
        host.player.m_20260_(false);
        host.player.getPersistentData().m_128473_("find_me");
    }

    private void rule(GameRules.Key<GameRules.BooleanValue> key, boolean value) {
        // Sets a boolean game rule through the host level's rules, passing the server along.
        level.m_46469_().m_46170_(key).m_46246_(value, host.server);
    }

    private Zombie pet() {
        return pet(level);
    }

    /** A chaos knight the player has ridden: Find Me registers it as their mount, which makes it their pet. */
    private Zombie pet(ServerLevel level) {
        // The knight is not added to the level; riding it for one tick is enough for Find Me to
        // register it.
        Zombie pet = ModEntities.CHAOS_KNIGHT.get().m_20615_(level);
        host.player.m_20329_(pet);
        host.tick();
        host.player.m_8127_();
        return pet;
    }

    @Test
    void ownerHurtsTheirPetOnlyWithFriendlyFire() {
        Zombie pet = pet();
        host.player.attack(pet);
        // A direct hurt from the owner returns false, and health is still 40, so the attack above
        // did nothing either.
        assertFalse(pet.m_6469_(level.m_269111_().m_269075_(host.player), 1.0F));
        assertEquals(40.0F, pet.m_21223_());
        stranger.attack(pet);
        // The stranger's attack takes one point, from 40 to 39.
        assertEquals(39.0F, pet.m_21223_());
        rule(Fight_more.FRIENDLYFIRE, true);
        host.player.attack(pet);
        // With friendly fire on, the owner's attack lands, from 39 to 38.
        assertEquals(38.0F, pet.m_21223_());
    }

    @Test
    void petProtectionSparesThePetFromEveryPlayerButItsSneakingOwner() {
        rule(Fight_more.PETPROTECTION, true);
        Zombie pet = pet();
        stranger.attack(pet);
        host.player.attack(pet);
        // With protection on, the stranger's and the non-sneaking owner's attacks above do
        // nothing, and a stranger's damage source is refused.
        assertFalse(pet.m_6469_(level.m_269111_().m_269075_(stranger), 1.0F));
        // A mob source, here another fresh pet, is still accepted, taking health from 40 to 39.
        assertTrue(pet.m_6469_(level.m_269111_().m_269333_(pet()), 1.0F));
        host.player.m_20260_(true);
        host.player.attack(pet);
        // The sneaking owner's attack then brings it to 38.
        assertEquals(38.0F, pet.m_21223_());
        Zombie flatPet = pet(host.server.m_129880_(DimensionSpawnHandler.FLAT_DIM));
        // A pet made in the flat dimension is protected too and keeps its 40 health.
        assertFalse(flatPet.m_6469_(flatPet.m_9236_().m_269111_().m_269075_(stranger), 1.0F));
        assertEquals(40.0F, flatPet.m_21223_());
    }

    @Test
    void tamedArborixAbsorbsMobHitsAndTakesNoOtherUnlessItsOwnerMayHurtIt() {
        ArborixEntity arborix = MonsterExpansion.ARBORIX.get().m_20615_(level);
        // Before taming, a stranger's hit of 2 goes through and leaves 18 health.
        assertTrue(arborix.m_6469_(level.m_269111_().m_269075_(stranger), 2.0F));
        assertEquals(18.0F, arborix.m_21223_());
        host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42500_));
        // Taming uses the held stack on the arborix.
        host.player.m_36157_(arborix, InteractionHand.MAIN_HAND);
        arborix.m_7911_(3.0F);
        // With 3 absorption, a mob hit of 5 is accepted yet only clears the absorption: absorption
        // ends at 0 and health stays 18.
        assertTrue(arborix.m_6469_(level.m_269111_().m_269333_(pet()), 5.0F));
        assertFalse(arborix.m_6469_(level.m_269111_().m_269075_(stranger), 5.0F));
        // Both the stranger and the non-sneaking owner are refused.
        assertFalse(arborix.m_6469_(level.m_269111_().m_269075_(host.player), 5.0F));
        assertEquals(List.of(0.0F, 18.0F), List.of(arborix.m_6103_(), arborix.m_21223_()));
        host.player.m_20260_(true);
        assertTrue(arborix.m_6469_(level.m_269111_().m_269075_(host.player), 2.0F));
        // Once the owner sneaks, their hit of 2 lands, from 18 to 16.
        assertEquals(16.0F, arborix.m_21223_());
    }
}
