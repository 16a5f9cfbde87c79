// Stand-in for Cataclysm's items.
package com.github.L_Ender.cataclysm.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cataclysm");
    public static final RegistryObject<Item> BRONTES = ITEMS.register("brontes", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> THE_IMMOLATOR = ITEMS.register("the_immolator", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> THE_ANNIHILATOR = ITEMS.register("the_annihilator", () -> new Item(new Item.Properties()));
}
