// Stand-in for the Clockwork mod: registers its wings.
package dev.xylonity.bonsai.clockwork;

import dev.xylonity.bonsai.clockwork.common.item.ClockworkWings;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("clockwork")
public class Clockwork {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "clockwork");
    public static final RegistryObject<Item> CLOCKWORK_WINGS = ITEMS.register("clockwork_wings", () -> new ClockworkWings(new Item.Properties().m_41503_(500)));

    public Clockwork() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
