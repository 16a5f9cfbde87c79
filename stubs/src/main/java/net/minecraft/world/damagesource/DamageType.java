// Stand-in for Minecraft's damage type; here it only types the damage type keys.
package net.minecraft.world.damagesource;

public final class DamageType {
    private DamageType() {
    }
}
