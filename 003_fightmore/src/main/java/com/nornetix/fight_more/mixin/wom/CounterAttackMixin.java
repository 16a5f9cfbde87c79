/*
 * Replaces CounterAttack.getPriorSkill through an @Overwrite so that it returns null on every
 * call, and therefore reports no prior skill.
 */
package com.nornetix.fight_more.mixin.wom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import reascer.wom.skill.guard.CounterAttack;

import yesman.epicfight.skill.Skill;

@Mixin(value = CounterAttack.class, remap = false)
public class CounterAttackMixin {
    @Overwrite
    public Skill getPriorSkill() {
        return null;
    }
}
