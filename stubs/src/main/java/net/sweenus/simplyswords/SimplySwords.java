// Stand-in for the Simply Swords mod: registers a unique sword, Storm's Edge.
package net.sweenus.simplyswords;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.sweenus.simplyswords.item.UniqueSwordItem;

@Mod("simplyswords")
public class SimplySwords {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "simplyswords");
    public static final RegistryObject<Item> STORMS_EDGE = ITEMS.register("storms_edge",
            () -> new UniqueSwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));

    public SimplySwords() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
