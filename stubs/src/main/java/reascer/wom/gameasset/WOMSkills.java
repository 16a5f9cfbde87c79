// Stand-in for Weapons of Minecraft's skills: set when Epic Fight builds the skills, which it does not do here.
package reascer.wom.gameasset;

import yesman.epicfight.skill.Skill;

public class WOMSkills {
    public static Skill REGIERUNG;
    public static Skill HERRSCHER_PASSIVE;
}
