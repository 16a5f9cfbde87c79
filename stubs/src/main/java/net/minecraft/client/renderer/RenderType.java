// Stand-in for Minecraft's render types: a name and the texture drawn with.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;

    /**
     * Each factory call makes a new object with no equals, unlike Minecraft, which returns one
     * cached instance per texture.
     */
    public RenderType(String name, ResourceLocation texture) {
        this.name = texture == null ? name : name + "(" + texture + ")";
    }

    /** armorCutoutNoCull */
    public static RenderType m_110431_(ResourceLocation texture) {
        return new RenderType("armor_cutout_no_cull", texture);
    }

    /** entityCutoutNoCull */
    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    /** entityCutout */
    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType("entity_cutout", texture);
    }

    /** entityTranslucentEmissive */
    public static RenderType m_234338_(ResourceLocation texture) {
        return new RenderType("entity_translucent_emissive", texture);
    }

    /** armorEntityGlint */
    public static RenderType m_110484_() {
        return new RenderType("armor_entity_glint", null);
    }

    @Override
    public String toString() {
        return name;
    }
}
