// Stand-in for Minecraft's armour material.
package net.minecraft.world.item;

public interface ArmorMaterial {
    /** getName: names the armour textures */
    String m_6082_();
}
