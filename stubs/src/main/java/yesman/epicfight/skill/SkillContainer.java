// Stand-in for Epic Fight's skill container: one slot of a player and the skill in it.
package yesman.epicfight.skill;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class SkillContainer {
    private final PlayerPatch<?> executor;
    private final SkillDataManager dataManager = new SkillDataManager();
    private Skill containingSkill;

    public SkillContainer(PlayerPatch<?> executor) {
        this.executor = executor;
    }

    public PlayerPatch<?> getExecutor() {
        return executor;
    }

    public SkillDataManager getDataManager() {
        return dataManager;
    }

    public Skill getSkill() {
        return containingSkill;
    }

    /** The old skill is removed and the new one initiated; false when it is already there. */
    public boolean setSkill(Skill skill) {
        if (skill == containingSkill) {
            return false;
        }
        if (containingSkill != null) {
            containingSkill.onRemoved(this);
        }
        containingSkill = skill;
        if (skill != null) {
            skill.onInitiate(this);
        }
        return true;
    }
}
