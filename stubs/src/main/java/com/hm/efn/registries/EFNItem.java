// Stand-in for EFN's item registry: the weapons the mod's back and mesh renderers name.
package com.hm.efn.registries;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EFNItem {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "efn");
    public static final RegistryObject<Item> RUINSGREATSWORD = ITEMS.register("ruinsgreatsword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AETHERIAL_DUSK_DUALSWORD = ITEMS.register("aetherial_dusk_dualsword", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EXSILIUMGLADIUS = ITEMS.register("exsiliumgladius", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FIRE_EXSILIUMGLADIUS = ITEMS.register("fire_exsiliumgladius", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> YAMATO_DMC4_IN_SHEATH = ITEMS.register("yamato_dmc4_in_sheath", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> YAMATO_DMC_IN_SHEATH = ITEMS.register("yamato_dmc_in_sheath", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HF_BLADE = ITEMS.register("hf_blade", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HF_MURASAMA = ITEMS.register("hf_murasama", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRESCENT_MOON = ITEMS.register("crescent_moon", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KUSABIMARU = ITEMS.register("kusabimaru", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CO_TACHI = ITEMS.register("co_tachi", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SWORD_OF_PIONEER = ITEMS.register("sword_of_pioneer", () -> new Item(new Item.Properties()));
}
