// Stand-in for Epic Fight's manager of enums that mods extend (skill slots, skill categories): every mod's
// constants, in the order they were assigned; registering an enum class assigns its constants.
package yesman.epicfight.api.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ExtendableEnumManager<T> {
    private final List<T> values = new ArrayList<>();

    public void registerEnumCls(String modid, Class<? extends T> enumClass) {
        enumClass.getEnumConstants();
    }

    /** Called by each constant's constructor: its universal ordinal. */
    public int assign(T value) {
        values.add(value);
        return values.size() - 1;
    }

    /** The constant of a universal ordinal. */
    public T getOrThrow(int id) {
        return values.get(id);
    }

    public Collection<T> universalValues() {
        return Collections.unmodifiableList(values);
    }
}
