/*
 * Replaces DodgeMasterSkill.getPriorSkill wholesale through @Overwrite; the method now returns
 * null in every case, so it names no prior skill.
 */
package com.nornetix.fight_more.mixin.wom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import reascer.wom.skill.dodges.DodgeMasterSkill;

import yesman.epicfight.skill.Skill;

@Mixin(value = DodgeMasterSkill.class, remap = false)
public class DodgeMasterSkillMixin {
    @Overwrite
    public Skill getPriorSkill() {
        return null;
    }
}
