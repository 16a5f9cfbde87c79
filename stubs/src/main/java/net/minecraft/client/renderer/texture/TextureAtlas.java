// Stand-in for a texture atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    /** getSprite */
    public TextureAtlasSprite m_118316_(ResourceLocation name) {
        return new TextureAtlasSprite(name);
    }
}
