/*
 * Tests the master class skill. Both the updateskill command and a new player's login put it in
 * the hidden passive slot. A master's parry grants LIGHT_ABSORPTION, its dodge grants
 * MobEffects.f_19596_, and a parried attacker loses stamina. patch and hidden come from the Host
 * player's Epic Fight capability, and parryThenDodge drives the guard and dodge keys through the
 * client's mouse and keyboard handlers between two hits. The second test undoes the class, skills,
 * health and the knight's entity patch in finally, then runs 100 ticks before the next test.
 */
package com.nornetix.fight_more.events;

import com.github.L_Ender.cataclysm.util.CMDamageTypes;
import com.misanthropy.linggango.class_enhancement.ClassEnhancement;
import com.nameless.indestructible.world.capability.AdvancedMobPatch;
import com.nornetix.fight_more.effect.ModEffects;
import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.gameassets.FMSkillSlots;
import com.nornetix.fight_more.gameassets.FMSkills;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import yesman.epicfight.client.input.EpicFightKeyMappings;
import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.capabilities.provider.EntityPatchProvider;

import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClassUpdateCommandTest {
    private final Host host = Host.start();
    private final ServerPlayerPatch patch = EpicFightCapabilities.getEntityPatch(host.player, ServerPlayerPatch.class);
    private final SkillContainer hidden = patch.getSkill(FMSkillSlots.FM_HIDE_PASSIVE_SLOT);

    @Test
    void updateSkillCommandAndLoginPutTheMasterClassSkillInTheHiddenSlot() {
        // Empties the slot first, so the assertion proves that the command filled it.
        hidden.setSkill(null);
        host.command("/fightmore updateskill Dev");
        assertSame(FMSkills.MASTER_CLASS_SKILL, hidden.getSkill());
        // A second player joins through the player list and must get the skill on login too; it is
        // removed again afterwards.
        ServerPlayer other = new ServerPlayer(host.server, host.player.m_284548_(), "Other");
        host.server.m_6846_().m_11261_(new Connection(false), other);
        assertSame(FMSkills.MASTER_CLASS_SKILL, EpicFightCapabilities.getEntityPatch(other, ServerPlayerPatch.class).getSkill(FMSkillSlots.FM_HIDE_PASSIVE_SLOT).getSkill());
        host.server.m_6846_().m_11286_(other);
    }

    @Test
    void aMasterDodgesIntoSpeedAndParriesIntoAbsorptionWhileTheParriedAttackerTires() {
        host.command("/fightmore updateskill Dev");
        // Gives the knight an AdvancedMobPatch, so it has stamina that a parry can lower; finally
        // puts back a factory that returns null.
        EntityPatchProvider.putCustomEntityPatch(ModEntities.CHAOS_KNIGHT.get(), entity -> AdvancedMobPatch::new);
        Zombie attacker = ModEntities.CHAOS_KNIGHT.get().m_20615_(host.player.m_9236_());
        AdvancedMobPatch<?> attackerPatch = EpicFightCapabilities.getEntityPatch(attacker, AdvancedMobPatch.class);
        DamageSource hit = CMDamageTypes.causeLightningMobDamage(attacker);
        // ROLL and PARRYING fill the dodge and guard slots, so the key presses below have skills
        // to trigger.
        patch.getSkill(SkillSlots.DODGE).setSkill(EpicFightSkills.ROLL);
        patch.getSkill(SkillSlots.GUARD).setSkill(EpicFightSkills.PARRYING);
        Map<UUID, String> classes = ClassEnhancement.ClassSavedData.get(host.player.m_284548_()).playerClasses;
        try {
            // Before the player has any class, a parry and a dodge grant neither effect, which
            // gives the stamina baseline of 12.0 to compare against later.
            parryThenDodge(hit);
            host.tick(6);
            assertFalse(host.player.m_21023_(MobEffects.f_19596_) || host.player.m_21023_(ModEffects.LIGHT_ABSORPTION.get()));
            assertEquals(12.0F, attackerPatch.getStamina());

            // The player picks "master", the third row of the class menu.
            host.command("/classenhancement Dev");
            long window = host.minecraft.m_91268_().m_85439_();
            // The cursor at (25, 65) and a press of button 0 pick the third row of the menu, which
            // is the master class.
            host.minecraft.f_91067_.m_91561_(window, 25, 65);
            host.minecraft.f_91067_.m_91530_(window, 0, 1, 0);
            // A plain hit without guard is taken (m_6469_ returns true) and grants no absorption,
            // so only a parry can grant it.
            assertTrue(host.player.m_6469_(hit, 1.0F));
            assertFalse(host.player.m_21023_(ModEffects.LIGHT_ABSORPTION.get()));
            parryThenDodge(hit);
            // A master's parry gives LIGHT_ABSORPTION at amplifier 4, and the attacker's stamina
            // drops from 12.0 to 9.0, 3 lower than after the classless parry.
            assertEquals(4, host.player.m_21124_(ModEffects.LIGHT_ABSORPTION.get()).m_19564_());
            assertEquals(9.0F, attackerPatch.getStamina());
            // The dodge's f_19596_ is still missing after 5 ticks and shows up on the 6th, at
            // amplifier 1.
            host.tick(5);
            assertFalse(host.player.m_21023_(MobEffects.f_19596_));
            host.tick(1);
            assertEquals(1, host.player.m_21124_(MobEffects.f_19596_).m_19564_());
        } finally {
            // Removing the UUID from the saved class map makes the player classless again for
            // later tests.
            classes.remove(host.player.m_20148_());
            patch.getSkill(SkillSlots.DODGE).setSkill(null);
            patch.getSkill(SkillSlots.GUARD).setSkill(null);
            host.player.m_21153_(host.player.m_21233_());
            EntityPatchProvider.putCustomEntityPatch(ModEntities.CHAOS_KNIGHT.get(), entity -> () -> null);
            host.tick(100);
        }
    }

    /** The player holds the guard key as the attacker's hit comes (parried), lets it go and dodges the next hit. */
    private void parryThenDodge(DamageSource hit) {
        // Both key codes come from the Epic Fight mappings, so the presses follow whatever GUARD
        // and DODGE are bound to.
        long window = host.minecraft.m_91268_().m_85439_();
        int guard = EpicFightKeyMappings.GUARD.getKey().m_84873_(), dodge = EpicFightKeyMappings.DODGE.getKey().m_84873_();
        // Guard is held for one tick before the first hit, so that hit arrives during the guard
        // and is parried.
        host.minecraft.f_91067_.m_91530_(window, guard, 1, 0);
        host.tick();
        host.player.m_6469_(hit, 1.0F);
        // Guard is released and dodge is pressed and released before the next tick, so the second
        // hit meets the dodge and not the guard.
        host.minecraft.f_91067_.m_91530_(window, guard, 0, 0);
        host.minecraft.f_91068_.m_90893_(window, dodge, 0, 1, 0);
        host.minecraft.f_91068_.m_90893_(window, dodge, 0, 0, 0);
        host.tick();
        host.player.m_6469_(hit, 1.0F);
    }
}
