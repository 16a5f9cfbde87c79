package com.nornetix.fight_more.gameassets;

import yesman.epicfight.skill.SkillCategory;
import yesman.epicfight.skill.SkillSlot;

/** The mod's skill slots, registered with Epic Fight by Fight_more. The skill edit screen hides this one. */
public enum FMSkillSlots implements SkillSlot {
    FM_HIDE_PASSIVE_SLOT(FMSkillCategories.FM_HIDE_PASSIVE);

    private final SkillCategory category;
    private final int id;

    FMSkillSlots(SkillCategory category) {
        this.category = category;
        this.id = SkillSlot.ENUM_MANAGER.assign(this);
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
