// Stand-in for The Faint Radiance mod: registers its Shape of Sin (its paradise dimension is in its data).
package net.the_faint_radiance;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("the_faint_radiance")
public class TheFaintRadiance {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "the_faint_radiance");
    public static final RegistryObject<Item> SHAPE_OF_SIN = ITEMS.register("shapeofsin", () -> new Item(new Item.Properties()));

    public TheFaintRadiance() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
