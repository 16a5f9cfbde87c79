// Stand-in for Epic Fight's own skill categories, registered by the Epic Fight mod.
package yesman.epicfight.skill;

public enum SkillCategories implements SkillCategory {
    WEAPON_INNATE, MOVER, GUARD, DODGE;

    private final int id;

    SkillCategories() {
        id = SkillCategory.ENUM_MANAGER.assign(this);
    }

    @Override
    public boolean shouldSave() {
        return this != WEAPON_INNATE;
    }

    @Override
    public boolean shouldSynchronize() {
        return true;
    }

    @Override
    public boolean learnable() {
        return this != WEAPON_INNATE;
    }

    @Override
    public int universalOrdinal() {
        return id;
    }
}
