// Stand-in for the Dungeons and Combat mod: registers its oath sword.
package net.dungeonsandcombat;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("dungeons_and_combat")
public class DungeonsAndCombat {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "dungeons_and_combat");
    public static final RegistryObject<Item> OATH_SWORD = ITEMS.register("oath_sword", () -> new Item(new Item.Properties().m_41503_(1500)));

    public DungeonsAndCombat() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
