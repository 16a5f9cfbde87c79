// Stand-in for Minecraft's registry type: the type of registry keys, and the lookups by id and by number.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

import java.util.Optional;

public interface Registry<T> extends IdMap<T> {
    /** containsKey */
    boolean m_7804_(ResourceLocation key);

    /** getOptional */
    Optional<T> m_6612_(ResourceLocation key);

    /** get: null for an unknown id */
    default T m_7745_(ResourceLocation key) {
        return m_6612_(key).orElse(null);
    }
}
