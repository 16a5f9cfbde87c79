// Stand-in for Simply Swords' item registry: its unique sword Storm's Edge.
package net.sweenus.simplyswords.registry;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.sweenus.simplyswords.item.UniqueSwordItem;

public class ItemsRegistry {
    public static final DeferredRegister<Item> ITEM = DeferredRegister.create(ForgeRegistries.ITEMS, "simplyswords");
    public static final RegistryObject<Item> STORMS_EDGE = ITEM.register("storms_edge",
            () -> new UniqueSwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
}
