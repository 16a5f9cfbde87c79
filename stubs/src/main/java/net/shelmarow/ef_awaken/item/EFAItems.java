// Stand-in for the Epic Fight Awaken mod and its item registry: the awaken swords' sheath.
package net.shelmarow.ef_awaken.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("epicfight_awaken")
public class EFAItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "epicfight_awaken");
    public static final RegistryObject<Item> SHEATH = ITEMS.register("sheath", () -> new Item(new Item.Properties()));

    public EFAItems() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
