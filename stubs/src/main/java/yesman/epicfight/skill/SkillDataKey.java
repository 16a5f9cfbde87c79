// Stand-in for Epic Fight's key of a value a skill keeps.
package yesman.epicfight.skill;

public class SkillDataKey<T> {
}
