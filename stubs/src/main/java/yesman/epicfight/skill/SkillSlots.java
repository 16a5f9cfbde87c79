// Stand-in for Epic Fight's own skill slots, registered by the Epic Fight mod.
package yesman.epicfight.skill;

public enum SkillSlots implements SkillSlot {
    WEAPON_INNATE, MOVER, GUARD, DODGE
}
