// Stand-in for Minecraft's armour materials.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    DIAMOND;

    @Override
    public String m_6082_() {
        return name().toLowerCase();
    }
}
