/*
 * Lets Avalon's RenderAnimationItem act as a FightMoreVanillaItemRenderer by reading its texture
 * and mesh fields through shadows. Only the main hand is supported: canRenderInHand and
 * renderOnVanillaPlayer both require MAIN_HAND and a non-null mesh. The armature comes from the
 * item when it supplies one, with the biped armature as the fallback.
 */
package com.nornetix.fight_more.mixin.avalon;

import com.nornetix.fight_more.client.mesh.FightMoreVanillaItemRenderer;
import com.merlin204.avalon.entity.client.renderer.patch.item.RenderAnimationItem;
import com.merlin204.avalon.item.animationitem.IAvalonAnimationItem;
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

@Mixin(value = RenderAnimationItem.class, remap = false)
public abstract class RenderAnimationItemCompatMixin implements FightMoreVanillaItemRenderer {
    /**
     * These shadows bind to the target class's own fields, so they read the item's configured
     * textures and mesh.
     */
    @Shadow
    @Final
    public ResourceLocation texture;
    @Shadow
    @Final
    public ResourceLocation texture_l;
    @Shadow
    @Final
    public AssetAccessor<? extends SkinnedMesh> mesh;

    @Override
    public boolean canRenderInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND && this.mesh != null;
    }

    @Override
    public Armature getVanillaArmature(ItemStack stack) {
        // Uses the item's own armature only for an IAvalonAnimationItem whose getArmature() is
        // non-null.
        if (stack.m_41720_() instanceof IAvalonAnimationItem animationItem && animationItem.getArmature() != null) {
            return animationItem.getArmature().get();
        }

        return Armatures.BIPED.get();
    }

    @Override
    public void renderOnVanillaPlayer(ItemStack stack, InteractionHand hand, Armature armature, OpenMatrix4f[] poses, MultiBufferSource buffer, PoseStack poseStack, int packedLight) {
        if (hand != InteractionHand.MAIN_HAND || this.mesh == null) {
            return;
        }

        SkinnedMesh renderMesh = this.mesh.get();

        // Each texture gets its own draw of the same mesh, with the same armature and poses, a
        // white full-alpha tint and the f_118083_ overlay. If both textures are null, nothing is
        // drawn.
        if (this.texture != null) {
            renderMesh.draw(poseStack, buffer, RenderType.m_110473_(this.texture), packedLight, 1.0F, 1.0F, 1.0F, 1.0F, OverlayTexture.f_118083_, armature, poses);
        }

        if (this.texture_l != null) {
            // The second pass uses the m_234338_ render type, while the first uses m_110473_.
            renderMesh.draw(poseStack, buffer, RenderType.m_234338_(this.texture_l), packedLight, 1.0F, 1.0F, 1.0F, 1.0F, OverlayTexture.f_118083_, armature, poses);
        }
    }
}
