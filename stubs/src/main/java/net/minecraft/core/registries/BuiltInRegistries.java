// Stand-in for Minecraft's built-in registries, with the numeric ids packets use: the order of registration.
package net.minecraft.core.registries;

import net.minecraft.core.IdMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.List;

public class BuiltInRegistries {
    /** BLOCK */
    public static final IdMap<Block> f_256975_ = new IdMap<>() {
        @Override
        public int m_7447_(Block block) {
            return List.copyOf(ForgeRegistries.BLOCKS.getKeys()).indexOf(ForgeRegistries.BLOCKS.getKey(block));
        }

        @Override
        public Block m_7942_(int id) {
            List<ResourceLocation> keys = List.copyOf(ForgeRegistries.BLOCKS.getKeys());
            return ForgeRegistries.BLOCKS.getValue(keys.get(id));
        }
    };
}
