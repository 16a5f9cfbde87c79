/*
 * Overwrites PreciseRollSkill.getPriorSkill so that it returns null on every call, and the skill
 * therefore reports no prior skill.
 */
package com.nornetix.fight_more.mixin.wom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import reascer.wom.skill.dodges.PreciseRollSkill;

import yesman.epicfight.skill.Skill;

@Mixin(value = PreciseRollSkill.class, remap = false)
public class PreciseRollSkillMixin {
    @Overwrite
    public Skill getPriorSkill() {
        return null;
    }
}
