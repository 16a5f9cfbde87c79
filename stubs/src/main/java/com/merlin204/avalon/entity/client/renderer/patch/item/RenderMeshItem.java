// Stand-in for Avalon's renderer of a mesh weapon: a mesh for each hand and its textures, from the item skin.
package com.merlin204.avalon.entity.client.renderer.patch.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;

public class RenderMeshItem extends RenderItemBase {
    private final ResourceLocation texture;
    private final ResourceLocation texture_l;
    private final AssetAccessor<? extends SkinnedMesh> mesh_main;
    private final AssetAccessor<? extends SkinnedMesh> mesh_off;

    public RenderMeshItem(JsonElement json) {
        super(json);
        JsonObject skin = json.getAsJsonObject();
        texture = location(skin, "texture");
        texture_l = location(skin, "texture_l");
        mesh_main = mesh(skin, "mesh_main");
        mesh_off = mesh(skin, "mesh_off");
    }

    static ResourceLocation location(JsonObject skin, String key) {
        return skin.has(key) ? new ResourceLocation(skin.get(key).getAsString()) : null;
    }

    static AssetAccessor<? extends SkinnedMesh> mesh(JsonObject skin, String key) {
        return skin.has(key) ? Meshes.getOrCreate(location(skin, key), loader -> loader.loadSkinnedMesh(SkinnedMesh::new)) : null;
    }
}
