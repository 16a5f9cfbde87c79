// Stand-in for Minecraft's blocks, under their minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));

    /** ENCHANTING_TABLE */
    public static final Block f_50201_ = register("enchanting_table", new EnchantmentTableBlock(BlockBehaviour.Properties.m_284310_()));

    /** LADDER */
    public static final Block f_50155_ = register("ladder", new Block(BlockBehaviour.Properties.m_284310_()));

    /** SPAWNER */
    public static final Block f_50085_ = register("spawner", new Block(BlockBehaviour.Properties.m_284310_()));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
