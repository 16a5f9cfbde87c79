/*
 * Overwrites ImpactGuardSkill.getPriorSkill to return null, so the impact guard reports no
 * prerequisite skill.
 */
package com.nornetix.fight_more.mixin.epicfight;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.guard.ImpactGuardSkill;

@Mixin(value = ImpactGuardSkill.class, remap = false)
public class ImpactGuardSkillMixin {
    //不再需要前置技能
    @Overwrite
    public Skill getPriorSkill() {
        return null;
    }
}
