// Stand-in for Minecraft's chunk section position.
package net.minecraft.core;

public class SectionPos {
    /** blockToSectionCoord */
    public static int m_123171_(int block) {
        return block >> 4;
    }
}
