// Stand-in for Minecraft's mark of an entity that players ride.
package net.minecraft.world.entity;

public interface PlayerRideable {
}
