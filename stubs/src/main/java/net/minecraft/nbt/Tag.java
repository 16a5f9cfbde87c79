// Stand-in for Minecraft's NBT tag: what a compound can hold under a key.
package net.minecraft.nbt;

public interface Tag {
}
