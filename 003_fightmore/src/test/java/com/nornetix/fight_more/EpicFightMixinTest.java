/*
 * Exercises Epic Fight behaviour on a started host: how long stuns last on players and mobs, the
 * no-stun game rule, stamina regeneration after a hit, the cap on eviscerate extra damage, item
 * use durations and the prior skills of WOM skills. Attacks go through hit, which builds an Epic
 * Fight damage source with a long stun and one base damage. damageOf measures a hit by how much of
 * a hundred points of absorption it removes. Tests that change a game rule, attribute, stamina or
 * health put it back in finally, so later tests see the defaults.
 */
package com.nornetix.fight_more;

import com.github.L_Ender.cataclysm.init.ModItems;
import com.nornetix.fight_more.entity.ModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.saksolm.monsterexpansion.MonsterExpansion;
import net.sweenus.simplyswords.registry.ItemsRegistry;
import org.junit.jupiter.api.Test;
import reascer.wom.gameasset.WOMSkills;
import stubs.host.Host;
import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;
import yesman.epicfight.world.damagesource.ExtraDamageInstance;
import yesman.epicfight.world.damagesource.StunType;
import yesman.epicfight.world.entity.ai.attributes.EpicFightAttributes;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EpicFightMixinTest {
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();
    /**
     * The host player's Epic Fight patch, read for hurt state and stamina.
     */
    private final ServerPlayerPatch patch = EpicFightCapabilities.getEntityPatch(host.player, ServerPlayerPatch.class);

    @Test
    void playerStunsLastHalfAsLongAndNoneUnderTheNoStunRuleWhileMobStunsStay() {
        Zombie mob = EntityType.f_20501_.m_20615_(level);
        level.m_7967_(mob);
        LivingEntityPatch<?> mobPatch = EpicFightCapabilities.getEntityPatch(mob, LivingEntityPatch.class);
        try {
            // Each side hits the other once, both with a long stun.
            hit(host.player, mob);
            hit(mob, host.player);
            host.tick(7);
            // At 7 ticks the player is still hurt; one tick later it has recovered while the mob,
            // given the same long stun, is still hurt, so only the player's stun is shortened.
            assertTrue(patch.getEntityState().hurt());
            host.tick(1);
            assertEquals(List.of(false, true), List.of(patch.getEntityState().hurt(), mobPatch.getEntityState().hurt()));
            // With the no-stun rule on, the player is not hurt straight after the hit, while the
            // mob is still hurt 9 ticks later.
            level.m_46469_().m_46170_(Fight_more.EPICFIGHTNOSTUN).m_46246_(true, host.server);
            hit(host.player, mob);
            hit(mob, host.player);
            assertFalse(patch.getEntityState().hurt());
            host.tick(9);
            assertTrue(mobPatch.getEntityState().hurt());
        } finally {
            level.m_46469_().m_46170_(Fight_more.EPICFIGHTNOSTUN).m_46246_(false, host.server);
            mob.m_142687_(Entity.RemovalReason.DISCARDED);
            host.player.m_21153_(host.player.m_21233_());
        }
    }

    @Test
    void hurtPlayersWaitLessForStaminaAndALowRegenerationStillRegenerates() {
        AttributeInstance regen = host.player.m_21051_(EpicFightAttributes.STAMINA_REGEN);
        // A regeneration of 0.5 checks that a low value still adds stamina.
        regen.m_22100_(0.5);
        try {
            patch.setStamina(5.0F);
            // A null attacker is accepted here because only the hurt state of the player matters.
            hit(host.player, null);
            // For 11 ticks after the hit the stamina holds at 5.0; on the 12th it rises by 0.05.
            host.tick(11);
            assertEquals(5.0F, patch.getStamina());
            host.tick(1);
            assertEquals(5.05F, patch.getStamina(), 1e-6);
        } finally {
            regen.m_22100_(1.0);
            patch.setStamina(15.0F);
            host.player.m_21153_(host.player.m_21233_());
        }
    }

    /** An Epic Fight attack of one damage from the attacker, which stuns for long, with the extra damages. */
    private static void hit(LivingEntity target, Entity attacker, ExtraDamageInstance... extraDamages) {
        // The attacker is both the direct and the causing entity and may be null.
        EpicFightDamageSource source = new EpicFightDamageSource(DamageTypes.f_268566_, attacker, attacker).setStunType(StunType.LONG);
        Stream.of(extraDamages).forEach(source::addExtraDamage);
        // The attack always deals one base damage, with any extra damages added by the source.
        target.m_6469_(source, 1.0F);
    }

    @Test
    void eviscerateIsCappedAtFifty() {
        Zombie target = ModEntities.CHAOS_KNIGHT.get().m_20615_(level);
        ExtraDamageInstance eviscerate = new ExtraDamageInstance(ExtraDamageInstance.EVISCERATE_LOST_HEALTH, 2.0F);
        // In order: at 25 health the eviscerate hit takes 31; at 1 health it takes 51, the one
        // base damage plus the cap of 50; a custom extra damage of 78 takes 79, so the cap applies
        // only to eviscerate.
        assertEquals(List.of(31.0F, 51.0F, 79.0F), List.of(damageOf(target, 25.0F, eviscerate), damageOf(target, 1.0F, eviscerate),
                damageOf(target, 1.0F, new ExtraDamageInstance((attacker, item, hurt, base, params) -> 78.0F))));
    }

    /** What the player's hit with the extra damage takes from a hundred points of absorption, at the health given. */
    private float damageOf(LivingEntity target, float health, ExtraDamageInstance extraDamage) {
        // Health is set first because the eviscerate damage depends on lost health.
        target.m_21153_(health);
        target.m_7911_(100.0F);
        hit(target, host.player, extraDamage);
        // The removed absorption equals the damage only while the hit stays at or under 100.
        return 100.0F - target.m_6103_();
    }

    @Test
    void epicFightLeavesTheUseDurationOfUniqueSwordsCataclysmAndMonsterExpansionWeapons() {
        List<Integer> durations = Stream.of(new ItemStack(ModItems.THE_IMMOLATOR.get()), new ItemStack(ModItems.THE_ANNIHILATOR.get()),
                        new ItemStack(ItemsRegistry.STORMS_EDGE.get()),
                        new ItemStack(MonsterExpansion.DUSKREND.get()), new ItemStack(Items.f_42415_))
                .map(stack -> {
                    // Each stack is equipped and used, and use is stopped again so the next stack
                    // starts fresh.
                    host.player.m_8061_(EquipmentSlot.MAINHAND, stack);
                    host.player.m_6672_(InteractionHand.MAIN_HAND);
                    int ticks = host.player.m_21212_();
                    host.player.m_5810_();
                    return ticks;
                }).toList();
        // The hand is emptied so other tests do not inherit the last item.
        host.player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        // The four modded weapons report no use duration, while the vanilla item still reports
        // 72000 ticks.
        assertEquals(List.of(0, 0, 0, 0, 72000), durations);
    }

    @Test
    void womSkillsAndImpactGuardNeedNoPriorSkillButShadowStepNeedsEnderStep() {
        // Seven of the skills have no prior skill; only SHADOWSTEP needs one, ENDERSTEP, which
        // itself needs none.
        assertEquals(Arrays.asList(null, null, null, null, null, null, null, WOMSkills.ENDERSTEP), Stream.of(EpicFightSkills.IMPACT_GUARD,
                WOMSkills.COUNTER_ATTACK, WOMSkills.PERFECT_BULWARK, WOMSkills.DODGEMASTER, WOMSkills.ENDERSTEP, WOMSkills.PRECISE_ROLL,
                WOMSkills.RAVANGER_FORCE, WOMSkills.SHADOWSTEP).map(Skill::getPriorSkill).toList());
    }
}
