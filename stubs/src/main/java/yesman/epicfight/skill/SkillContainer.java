// Stand-in for Epic Fight's skill slot of a player: the skill in it, its data and its time left.
package yesman.epicfight.skill;

public class SkillContainer {
    private final SkillDataManager dataManager = new SkillDataManager();
    private Skill containingSkill;
    private int remainDuration;

    public Skill getSkill() {
        return containingSkill;
    }

    public SkillDataManager getDataManager() {
        return dataManager;
    }

    /** Ticks left of an active skill. */
    public int getRemainDuration() {
        return remainDuration;
    }
}
