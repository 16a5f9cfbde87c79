// Stand-in for Epic Fight's manager of enums that mods extend (skill slots, skill categories): every mod's
// constants, in the order their enums were registered.
package yesman.epicfight.api.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ExtendableEnumManager<T> {
    private final List<T> values = new ArrayList<>();

    public void registerEnumCls(String modid, Class<? extends T> enumClass) {
        values.addAll(List.of(enumClass.getEnumConstants()));
    }

    public Collection<T> universalValues() {
        return Collections.unmodifiableList(values);
    }
}
