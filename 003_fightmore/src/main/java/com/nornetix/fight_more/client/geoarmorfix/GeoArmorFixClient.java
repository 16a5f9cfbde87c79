/*
 * Attaches a GeoArmorLayer to each patched living-entity renderer found during Epic Fight's Modify
 * event and remembers which entity types received one. init must be given the mod event bus so
 * that onPatchedRenderersModify runs when that event fires. GeoArmorBridge consults
 * hasGeoArmorLayer before deferring any armor.
 */
package com.nornetix.fight_more.client.geoarmorfix;

import com.nornetix.fight_more.client.geoarmorfix.layer.GeoArmorLayer;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

import yesman.epicfight.api.client.forgeevent.PatchedRenderersEvent;
import yesman.epicfight.client.renderer.patched.entity.PatchedEntityRenderer;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;

public final class GeoArmorFixClient {

    /** 挂上了 {@link GeoArmorLayer} 的实体类型。 */
    private static volatile Set<EntityType<?>> geoArmorTypes = Collections.emptySet();

    private GeoArmorFixClient() {
    }

    public static void init(IEventBus modBus) {
        modBus.addListener(GeoArmorFixClient::onPatchedRenderersModify);
    }

    public static boolean hasGeoArmorLayer(EntityType<?> type) {
        return geoArmorTypes.contains(type);
    }

    /**
     * 给所有 PatchedLivingEntityRenderer 挂上 GeoArmorLayer，并记录对应的实体类型。
     */
    private static void onPatchedRenderersModify(PatchedRenderersEvent.Modify event) {
        boolean geckoLibPresent = GeoArmorSupport.isAvailable();

        // 按实体类型的身份记录
        Set<EntityType<?>> supported = Collections.newSetFromMap(new IdentityHashMap<>());

        // Without GeckoLib, no layer is added, and the empty set published below makes
        // hasGeoArmorLayer false for every type.
        if (geckoLibPresent) {
            Iterator<EntityType<?>> registered = ForgeRegistries.ENTITY_TYPES.iterator();

            while (registered.hasNext()) {
                EntityType<?> type = registered.next();
                PatchedEntityRenderer renderer;

                // 取不到渲染器的类型直接跳过
                try {
                    // A type whose lookup throws is skipped rather than stopping the scan of the
                    // remaining types.
                    renderer = event.get(type);
                } catch (RuntimeException ex) {
                    continue;
                }

                if (renderer instanceof PatchedLivingEntityRenderer patched) {
                    patched.addCustomLayer(new GeoArmorLayer<>());
                    supported.add(type);
                }
            }
        }

        // Assigned only after the scan completes, so readers never see a half-built set.
        geoArmorTypes = supported;
    }

}
