// Stand-in for Minecraft's random source.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    /**
     * Unseeded java.util.Random; Minecraft's RandomSource is an interface.
     */
    private final Random random = new Random();

    /** nextInt */
    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }

    /** nextFloat */
    public float m_188501_() {
        return random.nextFloat();
    }

    /** nextGaussian */
    public double m_188583_() {
        return random.nextGaussian();
    }
}
