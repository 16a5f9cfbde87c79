// Stand-in for Weapons of Minecraft's items: the models its renderers draw, and its bracelets (plain curio items).
package reascer.wom.world.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred register of five wom items, each a plain Item with default properties and no behaviour
 * of its own.
 */
public class WOMItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "wom");
    public static final RegistryObject<Item> SATSUJIN_SHEATH = ITEMS.register("satsujin_sheath", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SOLAR_OBSCURIDAD = ITEMS.register("solar_obscuridad", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HERRSCHER_AURA = ITEMS.register("herrscher_aura", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DEMON_BRACELET = ITEMS.register("demon_bracelet", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> OBSIDIAN_BRACELET = ITEMS.register("obsidian_bracelet", () -> new Item(new Item.Properties()));
}
