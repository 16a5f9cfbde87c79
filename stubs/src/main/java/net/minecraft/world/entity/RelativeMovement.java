// Stand-in for Minecraft's relative teleport arguments: the coordinates and angles a teleport adds to the current ones.
package net.minecraft.world.entity;

public enum RelativeMovement {
    X, Y, Z, Y_ROT, X_ROT
}
