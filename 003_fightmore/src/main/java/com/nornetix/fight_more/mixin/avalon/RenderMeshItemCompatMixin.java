/*
 * Lets Avalon's RenderMeshItem act as a FightMoreVanillaItemRenderer through shadowed fields, with
 * separate meshes for the main hand and the off hand. The armature is always the biped one, and a
 * hand can render only when its mesh is set.
 */
package com.nornetix.fight_more.mixin.avalon;

import com.nornetix.fight_more.client.mesh.FightMoreVanillaItemRenderer;
import com.merlin204.avalon.entity.client.renderer.patch.item.RenderMeshItem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.gameasset.Armatures;

@Mixin(value = RenderMeshItem.class, remap = false)
public abstract class RenderMeshItemCompatMixin implements FightMoreVanillaItemRenderer {
    @Shadow
    @Final
    private ResourceLocation texture;
    @Shadow
    @Final
    private ResourceLocation texture_l;
    @Shadow
    @Final
    private AssetAccessor<? extends SkinnedMesh> mesh_main;
    @Shadow
    @Final
    private AssetAccessor<? extends SkinnedMesh> mesh_off;

    @Override
    public boolean canRenderInHand(InteractionHand hand) {
        // Any hand other than MAIN_HAND is treated as the off hand, so it depends on mesh_off.
        return hand == InteractionHand.MAIN_HAND ? this.mesh_main != null : this.mesh_off != null;
    }

    @Override
    public Armature getVanillaArmature(ItemStack stack) {
        return Armatures.BIPED.get();
    }

    @Override
    public void renderOnVanillaPlayer(ItemStack stack, InteractionHand hand, Armature armature, OpenMatrix4f[] poses, MultiBufferSource buffer, PoseStack poseStack, int packedLight) {
        AssetAccessor<? extends SkinnedMesh> accessor = hand == InteractionHand.MAIN_HAND ? this.mesh_main : this.mesh_off;

        // The base texture is required; without it nothing is drawn, even when texture_l is set.
        if (accessor == null || this.texture == null) {
            return;
        }

        SkinnedMesh mesh = accessor.get();

        // Draws the hand's mesh once with the base texture at full white tint, using the given
        // armature and poses.
        mesh.draw(poseStack, buffer, RenderType.m_110452_(this.texture), packedLight, 1.0F, 1.0F, 1.0F, 1.0F, OverlayTexture.f_118083_, armature, poses);

        if (this.texture_l != null) {
            // An optional second pass over the same mesh draws texture_l with render type
            // m_234338_, at alpha 0.9 instead of 1.0.
            mesh.draw(poseStack, buffer, RenderType.m_234338_(this.texture_l), packedLight, 1.0F, 1.0F, 1.0F, 0.9F, OverlayTexture.f_118083_, armature, poses);
        }
    }
}
