// Stand-in for Weapons of Minecraft's shadow step dodge skill, learned after Epic Fight's basic roll.
package reascer.wom.skill.dodges;

import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class ShadowStepSkill extends Skill {
    public ShadowStepSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    @Override
    public Skill getPriorSkill() {
        return EpicFightSkills.ROLL;
    }
}
