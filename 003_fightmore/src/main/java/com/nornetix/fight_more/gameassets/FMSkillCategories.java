package com.nornetix.fight_more.gameassets;

import yesman.epicfight.skill.SkillCategory;

/** The mod's skill categories, registered with Epic Fight by Fight_more. */
public enum FMSkillCategories implements SkillCategory {
    // Set by the mod itself and hidden from the skill screen, so no player learns it.
    FM_HIDE_PASSIVE(true, true, false);

    private final boolean shouldSave;
    private final boolean shouldSynchronize;
    private final boolean learnable;
    private final int id;

    FMSkillCategories(boolean shouldSave, boolean shouldSynchronize, boolean learnable) {
        this.shouldSave = shouldSave;
        this.shouldSynchronize = shouldSynchronize;
        this.learnable = learnable;
        this.id = SkillCategory.ENUM_MANAGER.assign(this);
    }

    @Override
    public boolean shouldSave() {
        return shouldSave;
    }

    @Override
    public boolean shouldSynchronize() {
        return shouldSynchronize;
    }

    @Override
    public boolean learnable() {
        return learnable;
    }

    @Override
    public int universalOrdinal() {
        return id;
    }
}
