// Stand-in for the Mythical Weaponry mod: registers its Mjolnir.
package net.jsstuff.mythical_weaponry;

import net.jsstuff.mythical_weaponry.item.custom.MjolnirItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("mythical_weaponry")
public class MythicalWeaponry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mythical_weaponry");
    public static final RegistryObject<Item> MJOLNIR = ITEMS.register("mjolnir", () -> new MjolnirItem(new Item.Properties()));

    public MythicalWeaponry() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
