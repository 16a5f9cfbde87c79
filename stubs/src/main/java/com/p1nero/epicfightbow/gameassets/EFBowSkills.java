// Stand-in for Epic Fight Bow's skills: its bows' innate skill, which stays unset as the mod's bows are not here.
package com.p1nero.epicfightbow.gameassets;

import yesman.epicfight.skill.Skill;

public class EFBowSkills {
    public static Skill MORTIS_INNATE;
}
