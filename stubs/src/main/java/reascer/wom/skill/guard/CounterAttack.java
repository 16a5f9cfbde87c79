// Stand-in for Weapons of Minecraft's counter attack guard skill, learned after Epic Fight's basic guard.
package reascer.wom.skill.guard;

import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class CounterAttack extends Skill {
    public CounterAttack(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    @Override
    public Skill getPriorSkill() {
        return EpicFightSkills.GUARD;
    }
}
