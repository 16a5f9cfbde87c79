package com.nornetix.fight_more.gameassets;

import yesman.epicfight.skill.SkillCategory;

/** The mod's skill categories, registered with Epic Fight by Fight_more. */
public enum FMSkillCategories implements SkillCategory {
    FM_HIDE_PASSIVE
}
