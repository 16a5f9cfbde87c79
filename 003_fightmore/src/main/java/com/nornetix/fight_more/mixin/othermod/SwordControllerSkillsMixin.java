/*
 * Overwrites SwordControllerSkills.buildSwordControllerSkills with an empty body, so this method
 * never touches the registry worker it receives from the skill build event.
 */
package com.nornetix.fight_more.mixin.othermod;

import net.p1nero.ss.gameassets.skills.SwordControllerSkills;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import yesman.epicfight.api.forgeevent.SkillBuildEvent;

@Mixin(value = SwordControllerSkills.class,remap = false)
public class SwordControllerSkillsMixin {
    @Overwrite
    public static void buildSwordControllerSkills(SkillBuildEvent.ModRegistryWorker registryWorker) {
        // Empty on purpose: the sword controller skills are not registered
    }
}
