// Stand-in for Epic Fight's guard: while the guard key is held (the container active), a hit on the player is blocked.
package yesman.epicfight.skill.guard;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.world.entity.eventlistener.PlayerEventListener;
import yesman.epicfight.world.entity.eventlistener.TakeDamageEvent;

import java.util.UUID;

public class GuardSkill extends Skill {
    private static final UUID EVENT_UUID = UUID.fromString("b422f7a0-f378-11eb-9a03-0242ac130003");

    public GuardSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    /** The guard hears a hit before other skills do. */
    @Override
    public void onInitiate(SkillContainer container) {
        container.getExecutor().getEventListener().addEventListener(PlayerEventListener.EventType.TAKE_DAMAGE_EVENT_ATTACK, EVENT_UUID, event -> {
            if (container.isActivated()) {
                guard(container, event);
            }
        }, 1);
    }

    @Override
    public void onRemoved(SkillContainer container) {
        container.getExecutor().getEventListener().removeListener(PlayerEventListener.EventType.TAKE_DAMAGE_EVENT_ATTACK, EVENT_UUID);
    }

    @Override
    public void executeOnServer(SkillContainer container) {
        container.activate();
    }

    public void guard(SkillContainer container, TakeDamageEvent.Attack event) {
        event.setCanceled(true);
    }
}
