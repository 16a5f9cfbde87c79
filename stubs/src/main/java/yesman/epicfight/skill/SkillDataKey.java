// Stand-in for Epic Fight's key of a value a skill keeps in its container, with the value it starts at.
package yesman.epicfight.skill;

public class SkillDataKey<T> {
    private final T defaultValue;

    public SkillDataKey(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T defaultValue() {
        return defaultValue;
    }
}
