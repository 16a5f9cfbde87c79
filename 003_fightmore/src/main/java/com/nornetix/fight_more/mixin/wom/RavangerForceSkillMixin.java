/*
 * Replaces RavangerForceSkill.getPriorSkill wholesale through @Overwrite; the method now always
 * returns null, so no prior skill is named.
 */
package com.nornetix.fight_more.mixin.wom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import reascer.wom.skill.dodges.RavangerForceSkill;

import yesman.epicfight.skill.Skill;

@Mixin(value = RavangerForceSkill.class, remap = false)
public class RavangerForceSkillMixin {
    @Overwrite
    public Skill getPriorSkill() {
        return null;
    }
}
