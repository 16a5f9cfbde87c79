// Stand-in for Epic Fight's dodge skills (the roll): the dodge, whose first ticks an attack misses.
package yesman.epicfight.skill.dodge;

import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;

public class DodgeSkill extends Skill {
    /** The dodge animation's invulnerable ticks. */
    private static final int INVULNERABLE_TICKS = 5;

    public DodgeSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    @Override
    public void executeOnServer(SkillContainer container) {
        container.getExecutor().holdState(EntityState.DODGE, INVULNERABLE_TICKS);
    }
}
