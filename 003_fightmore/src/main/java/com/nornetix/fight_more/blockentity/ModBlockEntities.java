/*
 * Registers the one block entity type that all eight summoning blocks share, through a deferred
 * register that Fight_more's constructor attaches to the mod event bus.
 */
package com.nornetix.fight_more.blockentity;

import com.nornetix.fight_more.item.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    /**
     * The supplier below runs only when the block-entity registry fills, so the ModBlocks lookups
     * inside it need those blocks to be registered by then.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "fight_more");

    /** Valid for the eight summoning blocks of ModBlocks. */
    public static final RegistryObject<BlockEntityType<SummoningBlockEntity>> SUMMONING_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("summoning_block", () -> BlockEntityType.Builder.m_155273_(SummoningBlockEntity::new,
                    ModBlocks.GUARDIAN_SUMMONING_BLOCK.get(), ModBlocks.GOLEM_SUMMONING_BLOCK.get(),
                    ModBlocks.EVIL_SUMMONING_BLOCK.get(), ModBlocks.SKRYTHE_SUMMONING_BLOCK.get(),
                    ModBlocks.RHYZA_SUMMONING_BLOCK.get(), ModBlocks.ICE_SUMMONING_BLOCK.get(),
                    ModBlocks.LAVA_SUMMONING_BLOCK.get(), ModBlocks.ROCK_SUMMONING_BLOCK.get()).m_58966_(null));

    /**
     * Call this once, during mod construction, so that the register is listening before the
     * registry events fire.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
