// Stand-in for Epic Fight's skill data manager: the values a skill container keeps, by key. A skill registers its
// keys, which then hold their default values.
package yesman.epicfight.skill;

import java.util.HashMap;
import java.util.Map;

public class SkillDataManager {
    private final Map<SkillDataKey<?>, Object> data = new HashMap<>();

    public void registerData(SkillDataKey<?> key) {
        data.putIfAbsent(key, key.defaultValue());
    }

    public <T> void setData(SkillDataKey<T> key, T value) {
        data.put(key, value);
    }

    /** The key's value; null when the skill keeps none under it. */
    @SuppressWarnings("unchecked")
    public <T> T getDataValue(SkillDataKey<T> key) {
        return (T) data.get(key);
    }
}
