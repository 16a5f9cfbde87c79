// Stand-in for Weapons of Minecraft's dodge master skill, learned after Epic Fight's basic roll.
package reascer.wom.skill.dodges;

import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class DodgeMasterSkill extends Skill {
    public DodgeMasterSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    @Override
    public Skill getPriorSkill() {
        return EpicFightSkills.ROLL;
    }
}
