// Stand-in for Epic Fight's own skill slots, registered by the Epic Fight mod.
package yesman.epicfight.skill;

public enum SkillSlots implements SkillSlot {
    WEAPON_INNATE(SkillCategories.WEAPON_INNATE), MOVER(SkillCategories.MOVER), GUARD(SkillCategories.GUARD),
    DODGE(SkillCategories.DODGE);

    private final SkillCategory category;
    private final int id;

    SkillSlots(SkillCategory category) {
        this.category = category;
        id = SkillSlot.ENUM_MANAGER.assign(this);
    }

    @Override
    public SkillCategory category() {
        return category;
    }

    @Override
    public int universalOrdinal() {
        return id;
    }
}
