// Stand-in for Minecraft's built-in registries: the same registries Forge fills.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
    /** BLOCK */
    public static final Registry<Block> f_256975_ = ForgeRegistries.BLOCKS;
    /** ITEM */
    public static final Registry<Item> f_257033_ = ForgeRegistries.ITEMS;
}
