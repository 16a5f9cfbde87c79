// Stand-in for Cataclysm's items (Brontes a weapon: one to a stack, with durability).
package com.github.L_Ender.cataclysm.init;

import com.github.L_Ender.cataclysm.items.Ignitium_Elytra_ChestPlate;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cataclysm");
    public static final RegistryObject<Item> BRONTES = ITEMS.register("brontes", () -> new Item(new Item.Properties().m_41503_(1561)));
    public static final RegistryObject<Item> THE_IMMOLATOR = ITEMS.register("the_immolator", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> THE_ANNIHILATOR = ITEMS.register("the_annihilator", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> VITALITY_ANKH = ITEMS.register("vitality_ankh", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RING_OF_GRUDGED = ITEMS.register("ring_of_grudged", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UNBREAKABLE_SKULL = ITEMS.register("unbreakable_skull", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> IGNITIUM_ELYTRA_CHESTPLATE = ITEMS.register("ignitium_elytra_chestplate",
            () -> new Ignitium_Elytra_ChestPlate(new Item.Properties()));
    public static final RegistryObject<Item> BERSERKER_SOUL_AMULET = ITEMS.register("berserker_soul_amulet", () -> new Item(new Item.Properties()));
}
