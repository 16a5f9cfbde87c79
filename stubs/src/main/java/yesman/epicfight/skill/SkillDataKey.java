// Stand-in for Epic Fight's skill data key: names one value a skill container keeps.
package yesman.epicfight.skill;

public class SkillDataKey<T> {
}
