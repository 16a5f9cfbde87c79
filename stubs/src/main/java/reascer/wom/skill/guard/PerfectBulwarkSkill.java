// Stand-in for Weapons of Minecraft's perfect bulwark guard skill, learned after Epic Fight's basic guard.
package reascer.wom.skill.guard;

import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class PerfectBulwarkSkill extends Skill {
    public PerfectBulwarkSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    @Override
    public Skill getPriorSkill() {
        return EpicFightSkills.GUARD;
    }
}
