// Stand-in for Avalon's renderer of an animated weapon: its mesh and textures, from the item skin.
package com.merlin204.avalon.entity.client.renderer.patch.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;

public class RenderAnimationItem extends RenderItemBase {
    public final ResourceLocation texture;
    public final ResourceLocation texture_l;
    public final AssetAccessor<? extends SkinnedMesh> mesh;

    public RenderAnimationItem(JsonElement json) {
        super(json);
        JsonObject skin = json.getAsJsonObject();
        texture = RenderMeshItem.location(skin, "texture");
        texture_l = RenderMeshItem.location(skin, "texture_l");
        mesh = RenderMeshItem.mesh(skin, "mesh");
    }
}
