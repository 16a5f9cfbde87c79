// Stand-in for Minecraft's model manager: its atlases.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    /** getAtlas */
    public TextureAtlas m_119428_(ResourceLocation location) {
        return new TextureAtlas();
    }
}
