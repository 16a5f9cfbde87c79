// Stand-in for the EFN mod (Epic Fight add-on): registers its effects and items.
package com.hm.efn;

import com.hm.efn.registries.EFNItem;
import com.hm.efn.registries.EFNMobEffectRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("efn")
public class EFN {
    public EFN() {
        EFNMobEffectRegistry.EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        EFNItem.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
