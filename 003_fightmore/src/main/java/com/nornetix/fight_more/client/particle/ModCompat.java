/*
 * Attaches DummyProjectilePatch to projectile entity types from other mods during common setup.
 * onCommonSetup queues eleven register calls, and each looks up one entity id and gives
 * EntityPatchProvider a factory only when that type is registered.
 */
package com.nornetix.fight_more.client.particle;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

import yesman.epicfight.world.capabilities.provider.EntityPatchProvider;

// 给第三方模组远程投射物补 Epic Fight 投射物 patch（空实现），未安装的模组会被跳过。
@Mod.EventBusSubscriber(modid = "fight_more", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCompat {
	@SubscribeEvent
	public static void onCommonSetup(FMLCommonSetupEvent event) {
		// The queued work runs on the main thread after the parallel setup handlers, so the
		// registry reads and patch registrations happen there.
		event.enqueueWork(() -> {
			register("wom", "enderblast");
			register("too_many_bows", "wind_projectile");
			register("too_many_bows", "tidal_arrow");
			register("too_many_bows", "lightning_arrow");
			register("too_many_bows", "dragons_breath_arrow");
			register("too_many_bows", "cursed_flame_arrow");
			register("alexscaves", "dark_arrow");
			register("alexscaves", "seeking_arrow");
			register("cataclysm", "phantom_arrow");
			register("mythical_weaponry", "mjolnir_projectile");
			register("nightfall_invade", "blood_boom");
		});
	}

	private static void register(String modId, String entityName) {
		ResourceLocation rl = ResourceLocation.fromNamespaceAndPath(modId, entityName);
		// containsKey is checked first, so an id that is not in the registry becomes null and is
		// skipped.
		EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.containsKey(rl) ? ForgeRegistries.ENTITY_TYPES.getValue(rl) : null;
		if (entityType == null) {
			return;
		}
		// The cast is unchecked, and the function ignores its entity argument and returns the
		// DummyProjectilePatch::new constructor reference.
		EntityPatchProvider.putCustomEntityPatch((EntityType<? extends Entity>) entityType, (entity) -> DummyProjectilePatch::new);
	}
}
