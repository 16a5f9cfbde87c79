/*
 * Draws one skinned mesh, and optionally a second, in the main hand of a vanilla-rendered player,
 * posed by the armature and transforms the caller passes in. The constructors parse the location
 * strings once into mesh, texture and armature accessors, and the shorter ones pass null for the
 * secondary mesh or armature. The interface methods report that only the main hand is handled,
 * which armature to use and which joint to attach to. renderOnVanillaPlayer then sends each mesh
 * through drawMesh, which draws it with the base texture and again with the emissive texture when
 * one was given.
 */
package com.nornetix.fight_more.client.mesh;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.gameasset.Armatures;

/**
 * <p>Renders a fixed mesh in the vanilla player's main hand.</p>
 */
public final class FixedMeshItemRenderer implements FightMoreVanillaItemRenderer {
	private final AssetAccessor<? extends SkinnedMesh> mesh;
	private final AssetAccessor<? extends SkinnedMesh> secondaryMesh;
	private final ResourceLocation texture;
	private final ResourceLocation emissiveTexture;
	private final String attachmentJoint;
	private final Armatures.ArmatureAccessor<? extends Armature> armature;

	public FixedMeshItemRenderer(String meshLocation, String textureLocation, String emissiveTextureLocation, String attachmentJoint) {
		this(meshLocation, textureLocation, emissiveTextureLocation, attachmentJoint, null);
	}

	public FixedMeshItemRenderer(String meshLocation, String textureLocation, String emissiveTextureLocation, String attachmentJoint, String armatureLocation) {
		this(meshLocation, null, textureLocation, emissiveTextureLocation, attachmentJoint, armatureLocation);
	}

	public FixedMeshItemRenderer(String meshLocation, String secondaryMeshLocation, String textureLocation, String emissiveTextureLocation, String attachmentJoint, String armatureLocation) {
		ResourceLocation meshResourceLocation = ResourceLocation.parse(meshLocation);
		// The two parts of the parsed location, from m_135827_ and m_135815_, go to the accessor
		// together with a loader that builds the asset as a SkinnedMesh.
		this.mesh = Meshes.MeshAccessor.create(
				meshResourceLocation.m_135827_(),
				meshResourceLocation.m_135815_(),
				(assetLoader) -> assetLoader.loadSkinnedMesh(SkinnedMesh::new)
		);
		// A null secondary location leaves secondaryMesh null, and renderOnVanillaPlayer checks
		// for that before drawing it.
		if (secondaryMeshLocation == null) {
			this.secondaryMesh = null;
		} else {
			ResourceLocation secondaryMeshResourceLocation = ResourceLocation.parse(secondaryMeshLocation);
			this.secondaryMesh = Meshes.MeshAccessor.create(
					secondaryMeshResourceLocation.m_135827_(),
					secondaryMeshResourceLocation.m_135815_(),
					(assetLoader) -> assetLoader.loadSkinnedMesh(SkinnedMesh::new)
			);
		}
		this.texture = ResourceLocation.parse(textureLocation);
		// Only the emissive texture is optional here; when it is null, drawMesh skips its second
		// pass.
		this.emissiveTexture = emissiveTextureLocation == null ? null : ResourceLocation.parse(emissiveTextureLocation);
		this.attachmentJoint = attachmentJoint;
		// With no armature location the shared Armatures.BIPED accessor is used; otherwise an
		// accessor that builds an Armature is made from the parsed location.
		if (armatureLocation == null) {
			this.armature = Armatures.BIPED;
		} else {
			ResourceLocation armatureResourceLocation = ResourceLocation.parse(armatureLocation);
			this.armature = Armatures.ArmatureAccessor.create(
					armatureResourceLocation.m_135827_(),
					armatureResourceLocation.m_135815_(),
					Armature::new
			);
		}
	}

	@Override
	public boolean canRenderInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND;
	}

	@Override
	public Armature getVanillaArmature(ItemStack itemStack) {
		// The armature is fetched through the accessor on every call rather than being held as a
		// resolved value.
		return this.armature.get();
	}

	@Override
	public String getAttachmentJointName(ItemStack itemStack, InteractionHand hand) {
		return this.attachmentJoint;
	}

	@Override
	public void renderOnVanillaPlayer(
			ItemStack itemStack,
			InteractionHand hand,
			Armature armature,
			OpenMatrix4f[] vanillaSyncedPoseTransforms,
			MultiBufferSource buffer,
			PoseStack poseStack,
			int packedLight
	) {
		// This repeats the main-hand rule of canRenderInHand, so an off-hand call draws nothing
		// even if the caller never asked.
		if (hand != InteractionHand.MAIN_HAND) {
			return;
		}
		// Both meshes get the same armature, pose transforms, pose stack and light, so the
		// secondary mesh follows the pose of the primary one.
		this.drawMesh(this.mesh.get(), armature, vanillaSyncedPoseTransforms, buffer, poseStack, packedLight);
		if (this.secondaryMesh != null) {
			this.drawMesh(this.secondaryMesh.get(), armature, vanillaSyncedPoseTransforms, buffer, poseStack, packedLight);
		}
	}

	private void drawMesh(
			SkinnedMesh mesh,
			Armature armature,
			OpenMatrix4f[] vanillaSyncedPoseTransforms,
			MultiBufferSource buffer,
			PoseStack poseStack,
			int packedLight
	) {
		// In the base pass the tint is 1.0 on all four channels and the overlay is
		// OverlayTexture.f_118083_, with the base texture under RenderType.m_110473_.
		mesh.draw(
				poseStack,
				buffer,
				RenderType.m_110473_(this.texture),
				packedLight,
				1.0F,
				1.0F,
				1.0F,
				1.0F,
				OverlayTexture.f_118083_,
				armature,
				vanillaSyncedPoseTransforms
		);
		if (this.emissiveTexture != null) {
			// The emissive pass redraws the same geometry with the emissive texture under
			// RenderType.m_234338_ and reuses packedLight, but the last tint value drops from 1.0
			// to 0.9.
			mesh.draw(
					poseStack,
					buffer,
					RenderType.m_234338_(this.emissiveTexture),
					packedLight,
					1.0F,
					1.0F,
					1.0F,
					0.9F,
					OverlayTexture.f_118083_,
					armature,
					vanillaSyncedPoseTransforms
			);
		}
	}
}
