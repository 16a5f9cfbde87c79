/*
 * Registers the resetflat command, which restores the flat dimension to its starting state.
 * execute looks up the flat level and refreshes the optional poppy-bush block state. It then
 * discards non-player living entities, dropped items and experience orbs, places the four
 * structure templates again, and fills air gaps in a circular floor around the origin. It reports
 * the number of discarded entities and returns 1, or sends an error and returns 0 when the level
 * is missing. The poppy-bush state is a static cache that execute refreshes before each reset.
 */
package com.nornetix.fight_more.dimension;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 服主命令：清除 flat 维度内所有非玩家生物、掉落物与经验球，重置结构，并重新填充平地。
 * 平地：半径 50 格内，y=67 泥土；y=68 草方块；y=69 罂粟丛（若已安装）；只填充空气处；半径外不填充。
 */
@Mod.EventBusSubscriber(modid = "fight_more")
public class ResetFlatDimensionCommand {

    /** 平地半径：50 格。 */
    private static final int REPAIR_RADIUS = 50;
    private static final int GRASS_Y = 68;
    private static final int DIRT_Y = 67;
    private static final int FLOWER_Y = 69;
    /**
     * Stays null when the regions_unexplored poppy_bush block is absent; repairTerrain then skips
     * the flower layer.
     */
    private static BlockState POPPY_BUSH_STATE = null;

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        // Only sources for which m_6761_(2) holds may run the command.
        dispatcher.register(
                Commands.m_82127_("resetflat")
                        .requires(source -> source.m_6761_(2))
                        .executes(ResetFlatDimensionCommand::execute)
        );
    }

    private static int execute(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        MinecraftServer server = source.m_81377_();

        ServerLevel flatLevel = server.m_129880_(DimensionSpawnHandler.FLAT_DIM);
        if (flatLevel == null) {
            source.m_81352_(Component.m_237113_("§c错误：找不到平坦维度！"));
            return 0;
        }
        // Resolved again on every run, so the cached state follows the current block registry.
        initPoppyBush() ;

        // Entities are cleared before the structures are placed, so any entities the templates add
        // are not removed in the same run.
        int entitiesCleared = clearAllLivingEntities(flatLevel);
        generateStructures(flatLevel);
        // Terrain repair runs last, so it only fills positions that the structures left as air.
        repairTerrain(flatLevel);


        source.m_288197_(() -> Component.m_237113_("§a清除" + entitiesCleared + "个实体，结构已重置。"), true);
        return 1;
    }



    private static void initPoppyBush() {
        try {
            Block poppyBushBlock = BuiltInRegistries.f_256975_.m_7745_(
                    ResourceLocation.fromNamespaceAndPath("regions_unexplored", "poppy_bush")
            );
            // An unknown id can come back as the air block rather than null, so air is treated as
            // missing too.
            if (poppyBushBlock == null || poppyBushBlock == Blocks.f_50016_) {
                POPPY_BUSH_STATE = null;
            } else {
                POPPY_BUSH_STATE = poppyBushBlock.m_49966_();
            }
        } catch (Exception e) {
            POPPY_BUSH_STATE = null;
        }
    }

    private static int clearAllLivingEntities(ServerLevel level) {
        int count = 0;
        // Entities are copied into a list first, so discarding them does not modify the collection
        // being iterated.
        List<Entity> entitiesCopy = new ArrayList<>();
        level.m_8583_().forEach(entitiesCopy::add);

        for (Entity entity : entitiesCopy) {
            // Players are skipped even though they are living entities, so the command never
            // removes the player who runs it.
            if (entity instanceof Player) {
                continue;
            }

            // Living entities are counted only when m_6084_ holds; items and experience orbs are
            // discarded without that check.
            if (entity instanceof LivingEntity livingEntity && livingEntity.m_6084_()) {
                livingEntity.m_142687_(Entity.RemovalReason.DISCARDED);
                count++;
            } else if (entity instanceof ItemEntity || entity instanceof ExperienceOrb) {
                entity.m_142687_(Entity.RemovalReason.DISCARDED);
                count++;
            }
        }
        return count;
    }

    private static void generateStructures(ServerLevel level) {
        StructureTemplateManager manager = level.m_215082_();

        // Ids and positions are paired by index, so both arrays must keep the same length and
        // order, matching DimensionSpawnHandler.
        ResourceLocation[] structIds = {
                ResourceLocation.fromNamespaceAndPath("fight_more", "my_spawn_structure1"),
                ResourceLocation.fromNamespaceAndPath("fight_more", "my_spawn_structure2"),
                ResourceLocation.fromNamespaceAndPath("fight_more", "my_spawn_structure3"),
                ResourceLocation.fromNamespaceAndPath("fight_more", "my_spawn_structure4")
        };

        BlockPos[] placePositions = {
                new BlockPos(0, 68, 0),
                new BlockPos(-39, 68, 0),
                new BlockPos(-39, 68, -39),
                new BlockPos(0, 68, -39)
        };

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74377_(Mirror.NONE)
                .m_74379_(Rotation.NONE)
                .m_74392_(false)
                .m_163782_(false);

        for (int i = 0; i < structIds.length; i++) {
            // This uses an Optional lookup, so a missing template is skipped and the remaining
            // ones are still placed.
            Optional<StructureTemplate> optional = manager.m_230407_(structIds[i]);
            if (optional.isPresent()) {
                StructureTemplate template = optional.get();
                template.m_230328_(level, placePositions[i], placePositions[i], settings, level.f_46441_, 2);
            }
        }
    }

    private static void repairTerrain(ServerLevel level) {
        // Scans a 101 by 101 square of columns centred on x=0, z=0 and keeps only those inside the
        // circle.
        for (int dx = -REPAIR_RADIUS; dx <= REPAIR_RADIUS; dx++) {
            for (int dz = -REPAIR_RADIUS; dz <= REPAIR_RADIUS; dz++) {
                double distance = Math.sqrt(dx * dx + dz * dz);
                // Example: dx=30, dz=40 gives exactly 50 and is kept; dx=36, dz=36 gives about
                // 50.9 and is skipped.
                if (distance > REPAIR_RADIUS) {
                    continue;
                }

                BlockPos dirtPos = new BlockPos(dx, DIRT_Y, dz);
                // Each layer is set only where the position is air, so existing blocks, including
                // the structures, are never overwritten.
                if (level.m_46859_(dirtPos)) {
                    level.m_7731_(dirtPos, Blocks.f_50493_.m_49966_(), 2);
                }

                BlockPos grassPos = new BlockPos(dx, GRASS_Y, dz);
                if (level.m_46859_(grassPos)) {
                    level.m_7731_(grassPos, Blocks.f_50440_.m_49966_(), 2);
                }
                // Flowers go one block above the grass, at y=69, and only when the poppy-bush
                // state was resolved.
                if (POPPY_BUSH_STATE != null) {
                    BlockPos flowerPos = new BlockPos(dx, FLOWER_Y, dz);
                    if (level.m_46859_(flowerPos)) {
                        level.m_7731_(flowerPos, POPPY_BUSH_STATE, 2);
                    }
                }
            }
        }
    }

}
