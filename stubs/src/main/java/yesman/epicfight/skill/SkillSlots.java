// Stand-in for Epic Fight's skill slots.
package yesman.epicfight.skill;

public enum SkillSlots implements SkillSlot {
    WEAPON_INNATE, MOVER, GUARD, DODGE
}
