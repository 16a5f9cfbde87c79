// Stand-in for Weapons of Minecraft's ravanger force dodge skill, learned after Epic Fight's basic roll.
package reascer.wom.skill.dodges;

import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class RavangerForceSkill extends Skill {
    public RavangerForceSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    @Override
    public Skill getPriorSkill() {
        return EpicFightSkills.ROLL;
    }
}
