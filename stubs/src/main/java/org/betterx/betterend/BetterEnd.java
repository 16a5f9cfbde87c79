// Stand-in for Better End: registers the items the fight_more JEI categories name (its smelter, infusion pedestal,
// anvils and hammers) and the recipes' ingots, crystal and shard, as plain items.
package org.betterx.betterend;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("betterend")
public class BetterEnd {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "betterend");

    static {
        for (String id : new String[] {"end_stone_smelter", "infusion_pedestal", "thallasium_anvil", "terminite_anvil",
                "aeternium_anvil", "iron_hammer", "golden_hammer", "diamond_hammer", "netherite_hammer",
                "thallasium_hammer", "terminite_hammer", "aeternium_hammer", "thallasium_ingot", "terminite_ingot", "eternal_crystal",
                "ender_shard"}) {
            ITEMS.register(id, () -> new Item(new Item.Properties()));
        }
    }

    public BetterEnd() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
