// Stand-in for Minecraft's synched data serializer: the type of one synched value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
