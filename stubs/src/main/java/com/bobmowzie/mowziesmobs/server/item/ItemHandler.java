// Stand-in for Mowzie's Mobs' items: the earthrend gauntlet (a plain item here).
package com.bobmowzie.mowziesmobs.server.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemHandler {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mowziesmobs");
    public static final RegistryObject<Item> EARTHREND_GAUNTLET = ITEMS.register("earthrend_gauntlet", () -> new Item(new Item.Properties()));
}
