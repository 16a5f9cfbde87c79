/*
 * Client-side lookup of Epic Fight meshes for item stacks, covering both held items and worn
 * armor. Fixed item renderers are keyed by item registry id; the static block registers some, and
 * the public register methods can add more. Armor meshes are found at a resource path built from
 * the item id. Whether each armor mesh exists, and each loaded mesh, are cached in two maps that
 * only clear() empties. getItemRenderer tries a fixed renderer first, then falls back to Epic
 * Fight's engine, but only when that renderer implements FightMoreVanillaItemRenderer.
 */
package com.nornetix.fight_more.client.mesh;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.client.ClientEngine;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;
import yesman.epicfight.client.world.capabilites.entitypatch.player.AbstractClientPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public final class FightMoreMeshResources {
	/**
	 * Caches whether the armor mesh resource exists for each armor-model id; hasArmorModel fills
	 * it lazily, and both true and false results are kept.
	 */
	private static final Map<ResourceLocation, Boolean> ARMOR_MODEL_PRESENCE = new HashMap<>();
	/**
	 * Holds loaded mesh accessors per armor-model id; getArmorModel adds an entry only after the
	 * presence check has returned true.
	 */
	private static final Map<ResourceLocation, AssetAccessor<SkinnedMesh>> ARMOR_MODELS = new HashMap<>();
	/**
	 * clear() leaves this map untouched, so fixed registrations outlive it, and a later
	 * registration for the same item id replaces the earlier one.
	 */
	private static final Map<ResourceLocation, FightMoreVanillaItemRenderer> FIXED_ITEM_RENDERERS = new HashMap<>();

	private FightMoreMeshResources() {}

	/**
	 * Empties both armor caches so the next lookup queries the resource manager again and loads a
	 * fresh mesh.
	 */
	public static void clear() {
		ARMOR_MODEL_PRESENCE.clear();
		ARMOR_MODELS.clear();
	}

	/**
	 * True when the player has no Epic Fight patch or the patch does not override rendering,
	 * meaning the vanilla model is what gets drawn.
	 */
	public static boolean shouldRenderVanillaPlayer(final AbstractClientPlayer player) {
		AbstractClientPlayerPatch<?> patch = EpicFightCapabilities.getEntityPatch(player,
				AbstractClientPlayerPatch.class);
		return patch == null || !patch.overrideRender();
	}

	/**
	 * Returns null for an empty stack, or when neither a fixed registration nor the engine's
	 * renderer fits.
	 */
	public static FightMoreVanillaItemRenderer getItemRenderer(final ItemStack stack) {
		if (stack.m_41619_()) {
			return null;
		}

		ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		// An item with no registry key skips the fixed map and goes straight to the engine's
		// renderer.
		FightMoreVanillaItemRenderer fixedRenderer = itemId == null ? null : FIXED_ITEM_RENDERERS.get(itemId);
		if (fixedRenderer != null) {
			return fixedRenderer;
		}

		RenderItemBase renderer = ClientEngine.getInstance().renderEngine.getItemRenderer(stack);
		// The renderer Epic Fight assigns to the stack is used only when it also implements this
		// interface; otherwise the item gets no vanilla-model rendering.
		if (renderer instanceof FightMoreVanillaItemRenderer compatible) {
			return compatible;
		}

		return null;
	}

	static {
		// Runs once when the class loads; the five-argument calls leave the armature id null, and
		// a null emissive texture id is passed through to FixedMeshItemRenderer unchanged.
		registerFixedItemRenderer("efn:hf_murasama", "efn:weapon/hf_murasama_sheath",
				"efn:textures/item/weapon/hf_murasama.png", "efn:textures/item/weapon/hf_murasama.png", "Tool_L");
		registerFixedItemRenderer("efn:hf_blade", "efn:weapon/hf_blade_sheath",
				"efn:textures/item/weapon/hf_blade.png", "efn:textures/item/weapon/hf_blade_light.png", "Tool_L");
		registerFixedItemRenderer("efn:yamato_dmc4_in_sheath", "efn:weapon/yamato_dmc4_in_sheath",
				"efn:textures/item/weapon/yamato_dmc4.png", null, "Tool_L", "efn:weapon/yamato_dmc4_in_sheath");
		registerFixedItemRenderer("efn:yamato_dmc_in_sheath", "efn:weapon/yamato_dmc_in_sheath",
				"efn:textures/item/weapon/yamato_dmc.png", null, "Tool_L", "efn:weapon/yamato_dmc_in_sheath");
		registerFixedItemRenderer("efn:broadblade", "efn:weapon/broadblade",
				"efn:textures/item/weapon/broadblade.png", null, "Tool_R", "efn:weapon/broadblade");
		registerFixedItemRenderer("efn:thornwheel", "efn:weapon/thornwheel",
				"efn:textures/item/weapon/thornwheel.png", null, "Tool_R", "efn:weapon/thornwheel");
		registerFixedItemRenderer("efn:crescent_moon", "efn:weapon/crescent_moon",
				"efn:textures/item/weapon/crescent_moon.png", "efn:textures/item/weapon/crescent_moon_l.png", "Tool_R");
		registerFixedItemRenderer("efn:kusabimaru", "efn:weapon/kusabimaru_sheath",
				"efn:textures/item/weapon/kusabimaru.png", "efn:textures/item/weapon/kusabimaru_l.png", "Tool_R", "efn:weapon/kusabimaru");
	}

	/**
	 * Delegates to the six-argument form with a null armature id.
	 */
	public static void registerFixedItemRenderer(final String itemId, final String meshId, final String textureId,
												 final String emissiveTextureId, final String attachmentJoint) {
		registerFixedItemRenderer(itemId, meshId, textureId, emissiveTextureId, attachmentJoint, null);
	}

	public static void registerFixedItemRenderer(final String itemId, final String meshId, final String textureId,
												 final String emissiveTextureId, final String attachmentJoint,
												 final String armatureId) {
		// The item id is parsed here, so the registration is stored under the parsed
		// ResourceLocation rather than the raw string.
		FIXED_ITEM_RENDERERS.put(ResourceLocation.parse(itemId),
				new FixedMeshItemRenderer(meshId, textureId, emissiveTextureId, attachmentJoint, armatureId));
	}

	/**
	 * Like registerFixedItemRenderer, but also hands a secondary mesh id to the renderer.
	 */
	public static void registerFixedItemRendererWithSecondary(final String itemId, final String meshId,
															 final String secondaryMeshId, final String textureId,
															 final String emissiveTextureId,
															 final String attachmentJoint,
															 final String armatureId) {
		FIXED_ITEM_RENDERERS.put(ResourceLocation.parse(itemId),
				new FixedMeshItemRenderer(meshId, secondaryMeshId, textureId, emissiveTextureId,
						attachmentJoint, armatureId));
	}

	public static boolean hasArmorModel(final ItemStack stack) {
		// A non-armor or unregistered item yields a null id, so the result is false without
		// touching the cache or the resource manager.
		ResourceLocation id = armorModelId(stack);
		// Resource lookups are cached per armor model id until clear() is called
		return id != null && ARMOR_MODEL_PRESENCE.computeIfAbsent(id,
				location -> Minecraft.m_91087_().m_91098_().m_213713_(Meshes.wrapLocation(location)).isPresent());
	}

	/**
	 * Calls hasArmorModel first, so a missing resource never reaches Meshes.getOrCreate; the
	 * loader builds the SkinnedMesh with its parent cast to SkinnedMesh.
	 */
	public static SkinnedMesh getArmorModel(final ItemStack stack) {
		ResourceLocation id = armorModelId(stack);
		if (id == null || !hasArmorModel(stack)) {
			return null;
		}
		return ARMOR_MODELS.computeIfAbsent(id,
				location -> Meshes.getOrCreate(location,
						loader -> loader.loadSkinnedMesh((arrays, parts, parent, properties) ->
								new SkinnedMesh(arrays, parts, (SkinnedMesh) parent, properties)))).get();
	}

	// Armor meshes live at <namespace>:armor/<item path>
	private static ResourceLocation armorModelId(final ItemStack stack) {
		// A non-armor item returns null here, which makes both hasArmorModel and getArmorModel
		// bail out early.
		if (!(stack.m_41720_() instanceof ArmorItem)) {
			return null;
		}

		ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		if (itemId == null) {
			return null;
		}

		// For example, item examplemod:steel_chestplate gives the id
		// examplemod:armor/steel_chestplate.
		return ResourceLocation.fromNamespaceAndPath(itemId.m_135827_(),
				"armor/" + itemId.m_135815_());
	}
}
