// Stand-in for Minecraft's blocks, under their minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Air, grass block, carved pumpkin, jack o'lantern, sculk, ladder and spawner are plain Block
 * here, where Minecraft gives each its own block class.
 */
public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));

    /** STONE */
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
    /** BEDROCK */
    public static final Block f_50752_ = register("bedrock", new Block(BlockBehaviour.Properties.m_284310_()));
    /** DIRT */
    public static final Block f_50493_ = register("dirt", new Block(BlockBehaviour.Properties.m_284310_()));
    /** GRASS_BLOCK */
    public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_()));
    /** WATER */
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, BlockBehaviour.Properties.m_284310_()));
    /** LAVA */
    public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.f_76195_, BlockBehaviour.Properties.m_284310_()));
    /** CARVED_PUMPKIN */
    public static final Block f_50143_ = register("carved_pumpkin", new Block(BlockBehaviour.Properties.m_284310_()));
    /** JACK_O_LANTERN */
    public static final Block f_50144_ = register("jack_o_lantern", new Block(BlockBehaviour.Properties.m_284310_()));
    /** SCULK */
    public static final Block f_220855_ = register("sculk", new Block(BlockBehaviour.Properties.m_284310_()));

    /** ENCHANTING_TABLE */
    public static final Block f_50201_ = register("enchanting_table", new EnchantmentTableBlock(BlockBehaviour.Properties.m_284310_()));

    /** LADDER */
    public static final Block f_50155_ = register("ladder", new Block(BlockBehaviour.Properties.m_284310_()));

    /** CAMPFIRE */
    public static final Block f_50683_ = register("campfire", new CampfireBlock(BlockBehaviour.Properties.m_284310_()));

    /** SPAWNER */
    public static final Block f_50085_ = register("spawner", new Block(BlockBehaviour.Properties.m_284310_()));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
