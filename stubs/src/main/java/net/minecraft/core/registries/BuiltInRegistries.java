// Stand-in for Minecraft's built-in registries: the same registries Forge fills.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
    /** ITEM */
    public static final Registry<Item> f_257033_ = ForgeRegistries.ITEMS;
}
