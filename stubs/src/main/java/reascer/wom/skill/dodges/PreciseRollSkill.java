// Stand-in for Weapons of Minecraft's precise roll dodge skill, learned after Epic Fight's basic roll.
package reascer.wom.skill.dodges;

import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class PreciseRollSkill extends Skill {
    public PreciseRollSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    @Override
    public Skill getPriorSkill() {
        return EpicFightSkills.ROLL;
    }
}
