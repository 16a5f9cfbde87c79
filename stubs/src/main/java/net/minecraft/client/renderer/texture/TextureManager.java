// Stand-in for Minecraft's texture manager: nothing here loads textures.
package net.minecraft.client.renderer.texture;

public class TextureManager {
}
