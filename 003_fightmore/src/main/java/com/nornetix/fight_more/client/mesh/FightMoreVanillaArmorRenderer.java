/*
 * Draws the armor a living entity wears as Epic Fight skinned meshes, posed by the armature
 * matrices the caller passes in. render visits each armor-type slot. renderSlot then checks that
 * the stack is an ArmorItem for that slot with a mesh available, and draws into the same buffer in
 * a fixed order: the base texture pass or passes, then the trim, then the enchantment glint. The
 * trim atlas is looked up once, at construction, from the Minecraft model manager.
 */
package com.nornetix.fight_more.client.mesh;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraftforge.common.MinecraftForge;

import yesman.epicfight.api.client.forgeevent.AnimatedArmorTextureEvent;
import yesman.epicfight.api.client.model.Mesh;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.EpicFightRenderTypes;
import yesman.epicfight.client.renderer.patched.layer.WearableItemLayer;

public final class FightMoreVanillaArmorRenderer {
	private final TextureAtlas armorTrimAtlas;

	public FightMoreVanillaArmorRenderer() {
		// The atlas that trim sprites are fetched from in renderTrim.
		this.armorTrimAtlas = Minecraft.m_91087_().m_91304_()
				.m_119428_(Sheets.f_265912_);
	}

	public void render(final LivingEntity entity, final HumanoidModel<?> model, final Armature armature,
						final OpenMatrix4f[] poses, final PoseStack poseStack, final MultiBufferSource buffer,
						final int packedLight) {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			// Only slots of type ARMOR are drawn, so hand slots are skipped.
			if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
				this.renderSlot(entity, model, slot, armature, poses, poseStack, buffer, packedLight);
			}
		}
	}

	public void renderSlot(final LivingEntity entity, final HumanoidModel<?> model, final EquipmentSlot slot,
						   final Armature armature, final OpenMatrix4f[] poses, final PoseStack poseStack,
						   final MultiBufferSource buffer, final int packedLight) {
		// renderSlot is public, so it repeats the slot-type check for direct callers.
		if (slot.m_20743_() != EquipmentSlot.Type.ARMOR) {
			return;
		}

		ItemStack stack = entity.m_6844_(slot);
		// Armor worn in a slot other than its own equipment slot is skipped, as is armor with no
		// mesh resource.
		if (!(stack.m_41720_() instanceof ArmorItem armorItem) || armorItem.m_40402_() != slot
				|| !FightMoreMeshResources.hasArmorModel(stack)) {
			return;
		}

		SkinnedMesh mesh = FightMoreMeshResources.getArmorModel(stack);
		if (mesh == null) {
			return;
		}

		// Every part is un-hidden before drawing because the mesh instance is shared through the
		// cache, and another use may have left parts hidden.
		mesh.initialize();
		mesh.getAllParts().forEach(part -> part.setHidden(false));

		// Dyeable armor gets two passes: the base texture tinted by the dye colour, then the
		// "overlay" texture type drawn untinted on top.
		if (armorItem instanceof DyeableLeatherItem dyeableItem) {
			int color = dyeableItem.m_41121_(stack);
			// For example, colour 0xA06540 gives red 160/255 ≈ 0.627, green 101/255 ≈ 0.396 and
			// blue 64/255 ≈ 0.251.
			float red = (color >> 16 & 255) / 255.0F;
			float green = (color >> 8 & 255) / 255.0F;
			float blue = (color & 255) / 255.0F;
			this.renderArmorPass(entity, model, stack, slot, mesh, armature, poses, poseStack, buffer,
					packedLight, null, red, green, blue);
			this.renderArmorPass(entity, model, stack, slot, mesh, armature, poses, poseStack, buffer,
					packedLight, "overlay", 1.0F, 1.0F, 1.0F);
		} else {
			this.renderArmorPass(entity, model, stack, slot, mesh, armature, poses, poseStack, buffer,
					packedLight, null, 1.0F, 1.0F, 1.0F);
		}

		// The trim is drawn after the base passes; a stack with no trim draws nothing here.
		ArmorTrim.m_266285_(entity.m_9236_().m_9598_(), stack).ifPresent(trim ->
				this.renderTrim(armorItem, slot, trim, mesh, armature, poses, poseStack, buffer, packedLight));

		// The glint pass redraws the same mesh, untinted, with a separate render type for foil
		// stacks.
		if (stack.m_41790_()) {
			mesh.draw(poseStack, buffer, RenderType.m_110484_(), packedLight, 1.0F, 1.0F, 1.0F,
					1.0F, OverlayTexture.f_118083_, armature, poses);
		}
	}

	/**
	 * Resolves the texture for this pass, then draws the whole mesh once with a render type built
	 * from it, tinted by the given factors at full alpha.
	 */
	private void renderArmorPass(final LivingEntity entity, final HumanoidModel<?> model, final ItemStack stack,
								 final EquipmentSlot slot, final SkinnedMesh mesh, final Armature armature,
								 final OpenMatrix4f[] poses, final PoseStack poseStack,
								 final MultiBufferSource buffer, final int packedLight, final String type,
								 final float red, final float green, final float blue) {
		ResourceLocation texture = this.getArmorTexture(entity, model, stack, slot, mesh, type);
		mesh.draw(poseStack, buffer, RenderType.m_110431_(texture), packedLight, red, green, blue,
				1.0F, OverlayTexture.f_118083_, armature, poses);
	}

	/**
	 * Precedence, highest first: the mesh's custom texture path, then the texture event's result,
	 * then an existing epicfight/ variant, then the vanilla armor texture.
	 */
	private ResourceLocation getArmorTexture(final LivingEntity entity, final HumanoidModel<?> model,
											 final ItemStack stack, final EquipmentSlot slot,
											 final SkinnedMesh mesh, final String type) {
		ResourceLocation baseTexture = WearableItemLayer.getArmorResource(entity, stack, slot, type);
		String path = baseTexture.m_135815_();
		// For example, textures/models/armor/iron_layer_1.png becomes
		// textures/models/armor/epicfight/iron_layer_1.png; a path with no '/' gives -1, producing
		// epicfight/ followed by the whole path.
		int separator = path.lastIndexOf('/');
		// Prefer an "epicfight/" variant next to the vanilla armor texture when one exists
		ResourceLocation epicFightOverride = ResourceLocation.fromNamespaceAndPath(baseTexture.m_135827_(),
				path.substring(0, separator + 1) + "epicfight/" + path.substring(separator + 1));
		if (Minecraft.m_91087_().m_91098_().m_213713_(epicFightOverride).isPresent()) {
			baseTexture = epicFightOverride;
		}

		AnimatedArmorTextureEvent textureEvent = new AnimatedArmorTextureEvent(entity, stack, slot, model);
		// The event is posted on every call, even when a custom mesh texture later wins and its
		// result is not read.
		MinecraftForge.EVENT_BUS.post(textureEvent);
		if (mesh.getRenderProperties() != null && mesh.getRenderProperties().customTexturePath() != null) {
			return mesh.getRenderProperties().customTexturePath();
		}

		return textureEvent.getResultLocation() != null ? textureEvent.getResultLocation() : baseTexture;
	}

	private void renderTrim(final ArmorItem armorItem, final EquipmentSlot slot, final ArmorTrim trim,
							final SkinnedMesh mesh, final Armature armature, final OpenMatrix4f[] poses,
							final PoseStack poseStack, final MultiBufferSource buffer, final int packedLight) {
		// The LEGS slot picks its sprite through one trim texture lookup, and every other slot
		// through the other; both are keyed by the armor material.
		TextureAtlasSprite sprite = this.armorTrimAtlas.m_118316_(slot == EquipmentSlot.LEGS
				? trim.m_267774_(armorItem.m_40401_())
				: trim.m_267606_(armorItem.m_40401_()));
		// The sprite wraps the consumer, remapping the mesh's texture coordinates into that
		// sprite's region of the trim atlas.
		VertexConsumer consumer = sprite.m_118381_(buffer.m_6299_(
				EpicFightRenderTypes.getTriangulated(Sheets.m_266442_())));
		// drawPosed takes the wrapped consumer directly instead of a render type, so the atlas
		// remapping applies.
		mesh.drawPosed(poseStack, consumer, Mesh.DrawingFunction.NEW_ENTITY, packedLight, 1.0F, 1.0F, 1.0F,
				1.0F, OverlayTexture.f_118083_, armature, poses);
	}
}
