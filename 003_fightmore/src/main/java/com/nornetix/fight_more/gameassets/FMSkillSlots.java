package com.nornetix.fight_more.gameassets;

import yesman.epicfight.skill.SkillSlot;

/** The mod's skill slots, registered with Epic Fight by Fight_more. The skill edit screen hides this one. */
public enum FMSkillSlots implements SkillSlot {
    FM_HIDE_PASSIVE_SLOT
}
