// Stand-in for Weapons of Minecraft's items: its bracelets, plain curio items here.
package reascer.wom.world.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WOMItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "wom");
    public static final RegistryObject<Item> DEMON_BRACELET = ITEMS.register("demon_bracelet", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> OBSIDIAN_BRACELET = ITEMS.register("obsidian_bracelet", () -> new Item(new Item.Properties()));
}
