// Stand-in for Epic Fight's parrying: a guard that parries a hit within its first ticks.
package yesman.epicfight.skill.guard;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillDataKey;
import yesman.epicfight.world.entity.eventlistener.TakeDamageEvent;

public class ParryingSkill extends GuardSkill {
    private static final int PARRY_WINDOW = 8;
    /** The player's tick count when the guard began. */
    private static final SkillDataKey<Integer> LAST_ACTIVE = new SkillDataKey<>(0);

    public ParryingSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    @Override
    public void onInitiate(SkillContainer container) {
        super.onInitiate(container);
        container.getDataManager().registerData(LAST_ACTIVE);
    }

    @Override
    public void executeOnServer(SkillContainer container) {
        super.executeOnServer(container);
        container.getDataManager().setData(LAST_ACTIVE, container.getExecutor().getOriginal().f_19797_);
    }

    @Override
    public void guard(SkillContainer container, TakeDamageEvent.Attack event) {
        // The inherited guard here cancels any hit while active; Epic Fight's guard also checks
        // that the hit comes from the front, and it spends stamina.
        super.guard(container, event);
        if (container.getExecutor().getOriginal().f_19797_ - container.getDataManager().getDataValue(LAST_ACTIVE) < PARRY_WINDOW) {
            event.setParried(true);
        }
    }
}
