// Stand-in for Sword Soaring's sword controller skills.
package net.p1nero.ss.gameassets.skills;

import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class SwordControllerSkills {
    public static Skill SWORD_CONTROLLER;

    public static void buildSwordControllerSkills(SkillBuildEvent.ModRegistryWorker registryWorker) {
        SWORD_CONTROLLER = registryWorker.build("sword_controller", builder -> new Skill(builder) { }, new SkillBuilder<>());
    }
}
