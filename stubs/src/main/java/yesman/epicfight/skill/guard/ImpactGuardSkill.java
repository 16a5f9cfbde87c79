// Stand-in for Epic Fight's impact guard skill, learned after the guard.
package yesman.epicfight.skill.guard;

import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class ImpactGuardSkill extends Skill {
    public ImpactGuardSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    @Override
    public Skill getPriorSkill() {
        return EpicFightSkills.GUARD;
    }
}
