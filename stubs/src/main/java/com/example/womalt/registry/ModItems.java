// Stand-in for the WOM Alt mod and its item registry: its satsujin sheath.
package com.example.womalt.registry;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("womalt")
public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "womalt");
    public static final RegistryObject<Item> SATSUJIN_SHEATH_ALT = ITEMS.register("satsujin_sheath_alt", () -> new Item(new Item.Properties()));

    public ModItems() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
