// Stand-in for the Simply Swords mod: registers its items.
package net.sweenus.simplyswords;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.sweenus.simplyswords.registry.ItemsRegistry;

@Mod("simplyswords")
public class SimplySwords {
    public SimplySwords() {
        ItemsRegistry.ITEM.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
