// Stand-in for EEEAB's Mobs' blocks (those the altar item looks for).
package com.eeeab.eeeabsmobs.sever.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "eeeabsmobs");
    public static final RegistryObject<Block> SOUL_LIGHT = BLOCKS.register("soul_light",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> EROSION_DEEPSLATE_BRICKS = BLOCKS.register("erosion_deepslate_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
}
