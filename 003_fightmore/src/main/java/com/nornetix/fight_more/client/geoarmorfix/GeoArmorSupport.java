/*
 * Checks once whether GeckoLib is loaded and tests objects against its armor renderer type.
 */
package com.nornetix.fight_more.client.geoarmorfix;

import net.minecraftforge.fml.ModList;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

/** 探测 GeckoLib 是否加载，以及模型是否为 GeckoLib 盔甲渲染器。 */
public final class GeoArmorSupport {

    private static Boolean available;

    private GeoArmorSupport() {
    }

    public static boolean isAvailable() {
        // The result is cached after the first call, so later calls skip the mod list lookup.
        if (available == null) {
            available = ModList.get().isLoaded("geckolib");
        }
        return available;
    }

    public static boolean isGeoArmorRenderer(Object candidate) {
        return isAvailable() && candidate instanceof GeoArmorRenderer;
    }

}
