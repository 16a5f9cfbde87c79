// Stand-in for Minecraft's map of objects to numeric ids.
package net.minecraft.core;

public interface IdMap<T> {
    /** getId */
    int m_7447_(T value);

    /** byId */
    T m_7942_(int id);
}
