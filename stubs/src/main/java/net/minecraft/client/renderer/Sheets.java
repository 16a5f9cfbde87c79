// Stand-in for Minecraft's texture sheets.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class Sheets {
    /** ARMOR_TRIMS_SHEET */
    public static final ResourceLocation f_265912_ = new ResourceLocation("textures/atlas/armor_trims.png");

    /** armorTrimsSheet */
    public static RenderType m_266442_() {
        // New each call; Minecraft keeps one.
        return new RenderType("armor_trims", f_265912_);
    }
}
