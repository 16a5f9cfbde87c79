/*
 * Places four structure templates around the origin of the fight_more:flat dimension the first
 * time that level loads on the server, then records in ModDimensionData that this has been done.
 * onLevelLoad ignores client levels and every other dimension and checks the saved flag. It then
 * looks up the four templates by id and places each at its corner position with one shared
 * settings object. Finally it calls markSpawned, so later loads return early.
 * ResetFlatDimensionCommand reuses FLAT_DIM and repeats the same ids and positions.
 */
package com.nornetix.fight_more.dimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fight_more")
public class DimensionSpawnHandler {
    /**
     * Key of the flat dimension; it is compared against each loaded level's key here and is also
     * read by ResetFlatDimensionCommand.
     */
    public static final ResourceKey<Level> FLAT_DIM = ResourceKey.m_135785_(
            Registries.f_256858_,
            ResourceLocation.fromNamespaceAndPath("fight_more", "flat") // 平坦维度名：flat
    );
    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!level.m_46472_().equals(FLAT_DIM)) return;


        ModDimensionData data = ModDimensionData.get(level);

        // The flag lives in this level's saved data, so it survives restarts; without this check
        // every load would place the structures again over whatever players built.
        if (data.hasSpawnedOriginStructure()) {
            return;
        }
        StructureTemplateManager manager = level.m_215082_();

        ResourceLocation structId1 = ResourceLocation.fromNamespaceAndPath("fight_more", "my_spawn_structure1");
        ResourceLocation structId2 = ResourceLocation.fromNamespaceAndPath("fight_more", "my_spawn_structure2");
        ResourceLocation structId3 = ResourceLocation.fromNamespaceAndPath("fight_more", "my_spawn_structure3");
        ResourceLocation structId4 = ResourceLocation.fromNamespaceAndPath("fight_more", "my_spawn_structure4");


        StructureTemplate template1 = manager.m_230359_(structId1);
        StructureTemplate template2 = manager.m_230359_(structId2  );
        StructureTemplate template3 = manager.m_230359_(structId3);
        StructureTemplate template4 = manager.m_230359_(structId4  );

        // The four anchors form a square 39 blocks apart on x and z, all at y=68: (0,0), (-39,0),
        // (-39,-39) and (0,-39).
        BlockPos placePos1 = new BlockPos(0, 68, 0);
        BlockPos placePos2 = new BlockPos(-39, 68, 0);
        BlockPos placePos3 = new BlockPos(-39, 68, -39);
        BlockPos placePos4 = new BlockPos(0, 68, -39);

        // 生成设置（可调整旋转/镜像）
        StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74377_(Mirror.NONE)       // 镜像（左右/前后翻转）
                .m_74379_(Rotation.NONE)   // 旋转（0/90/180/270度）
                .m_74392_(false)     // 不忽略实体（生成结构时自带的生物/物品框）
                .m_163782_(false);

        template1.m_230328_(level, placePos1, placePos1, settings, level.f_46441_, 2);
        template2.m_230328_(level, placePos2, placePos2, settings, level.f_46441_, 2);
        template3.m_230328_(level, placePos3, placePos3, settings, level.f_46441_, 2);
        template4.m_230328_(level, placePos4, placePos4, settings, level.f_46441_, 2);


        // The flag is set only after all four placements, so an exception part-way through leaves
        // it unset and the next load tries again.
        data.markSpawned();

    }

}
