// Stand-in for Epic Fight's skill slot type.
package yesman.epicfight.skill;

public interface SkillSlot {
}
