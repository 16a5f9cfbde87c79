// Stand-in for Minecraft's synched data serializer: the type of one synched value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    /** copy: the value as the other side receives it */
    T m_7020_(T value);
}
