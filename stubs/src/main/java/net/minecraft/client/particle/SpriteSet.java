// Stand-in for Minecraft's particle sprites.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

@FunctionalInterface
public interface SpriteSet {
    /** get: the sprite for this point of a particle's life */
    TextureAtlasSprite m_5819_(int age, int lifetime);
}
