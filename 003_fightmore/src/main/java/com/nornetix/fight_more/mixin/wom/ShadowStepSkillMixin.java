/*
 * Overwrites ShadowStepSkill.getPriorSkill so that it always returns WOMSkills.ENDERSTEP, making
 * that skill the one reported as its prior skill.
 */
package com.nornetix.fight_more.mixin.wom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import reascer.wom.gameasset.WOMSkills;
import reascer.wom.skill.dodges.ShadowStepSkill;

import yesman.epicfight.skill.Skill;

@Mixin(value = ShadowStepSkill.class, remap = false)
public class ShadowStepSkillMixin {
    @Overwrite
    public Skill getPriorSkill() {
        return WOMSkills.ENDERSTEP;
    }
}
