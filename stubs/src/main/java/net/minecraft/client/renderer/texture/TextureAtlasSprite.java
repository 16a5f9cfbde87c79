// Stand-in for a sprite of a texture atlas: its name.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
    /** wrap: the consumer, mapping texture coordinates into this sprite (nothing is drawn here) */
    public VertexConsumer m_118381_(VertexConsumer consumer) {
        return consumer;
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
