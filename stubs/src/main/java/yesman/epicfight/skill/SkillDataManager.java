// Stand-in for Epic Fight's values a skill container keeps, by key.
package yesman.epicfight.skill;

import java.util.HashMap;
import java.util.Map;

public class SkillDataManager {
    private final Map<SkillDataKey<?>, Object> data = new HashMap<>();

    /** The value, or the key's default when none was set. */
    @SuppressWarnings("unchecked")
    public <T> T getDataValue(SkillDataKey<T> key) {
        return (T) data.getOrDefault(key, key.defaultValue());
    }

    public <T> void setData(SkillDataKey<T> key, T value) {
        data.put(key, value);
    }
}
