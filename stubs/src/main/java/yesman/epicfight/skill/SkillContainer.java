// Stand-in for Epic Fight's skill container: one slot of a player, the skill in it, its data, its time left and whether
// it is active (a held skill's key is down).
package yesman.epicfight.skill;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class SkillContainer {
    private final PlayerPatch<?> executor;
    private final SkillSlot slot;
    private final SkillDataManager dataManager = new SkillDataManager(this);
    private Skill containingSkill;
    private int remainDuration;
    private boolean activated;

    public SkillContainer(PlayerPatch<?> executor, SkillSlot slot) {
        this.executor = executor;
        this.slot = slot;
    }

    /** The universal ordinal of its slot. */
    public int getSlotId() {
        return slot.universalOrdinal();
    }

    public PlayerPatch<?> getExecutor() {
        return executor;
    }

    public SkillDataManager getDataManager() {
        return dataManager;
    }

    /** Each tick of the player: the skill's tick. */
    public void update() {
        if (containingSkill != null) {
            containingSkill.updateContainer(this);
        }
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

    /** The client's request to execute the skill: the server runs it when it can be. */
    public boolean requestExecute() {
        if (containingSkill == null || !containingSkill.canExecute(this)) {
            return false;
        }
        containingSkill.executeOnServer(this);
        return true;
    }

    public void activate() {
        activated = true;
    }

    public void deactivate() {
        activated = false;
    }

    public boolean isActivated() {
        return activated;
    }

    /** Ticks left of an active skill. */
    public int getRemainDuration() {
        return remainDuration;
    }
}
