/*
 * Turns a placed block into a boss summon, and also sends every player who logs in a fixed chat
 * notice. When the placed block is Blocks.f_50143_ or Blocks.f_50144_ and the blocks around it
 * form the required shape, onBlockPlace runs three steps in order: spawn the spice:warden_boss
 * entity, destroy the shape, then play sound and particles. The helpers share no state; each one
 * recomputes its positions from the placed block's position. The login handler is independent of
 * the summon path.
 */
package com.nornetix.fight_more.events;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "fight_more")
public class SculkWardenSummoner {

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        // Placements in a level whose m_5776_ is true are ignored before any block is read.
        if (event.getLevel().m_5776_()) return;

        // The cast assumes the event's level is a Level; any other implementation would throw
        // ClassCastException here.
        Level world = (Level) event.getLevel();
        BlockPos pos = event.getPos();

        // The placed block's own type is checked only here, because checkWardenSummonStructure
        // never reads pos itself, only the blocks around it.
        if ((event.getPlacedBlock().m_60734_() == Blocks.f_50143_ || event.getPlacedBlock().m_60734_() == Blocks.f_50144_) && checkWardenSummonStructure(world, pos)) {
            // Removal and effects run even when summonWardenBoss finds no registered entity type,
            // so a matched shape is consumed whether or not anything spawns.
            summonWardenBoss(world, pos);
            removeSummonStructure(world, pos);
            playSummonEffects(world, pos);
        }


    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Runs for every player on every login and checks nothing before sending the fixed notice.
        Player player = event.getEntity();

        // 创建消息文本
        MutableComponent message = Component.m_237113_("-当前游戏文件不完整,请重新安装整合包！规范安装，不要随意删减任何文件夹，如hotai等都含有重要魔改文件。")
                .m_130948_(Style.f_131099_.m_131136_(true).m_131140_(ChatFormatting.RED)); // 设置为红色和加粗

        // 发送消息给玩家
        player.m_213846_(message);
    }

    /**
     * Tests both horizontal axes, so the shape can be built facing either way; one matching axis
     * is enough for a summon.
     */
    private static boolean checkWardenSummonStructure(Level world, BlockPos pumpkinPos) {

        boolean isEastWestValid = checkDirection(world, pumpkinPos, Direction.EAST, Direction.WEST);
        boolean isNorthSouthValid = checkDirection(world, pumpkinPos, Direction.NORTH, Direction.SOUTH);

        return isEastWestValid || isNorthSouthValid;
    }

    // Checks the three layers below and beside the placed head along one axis
    private static boolean checkDirection(Level world, BlockPos pumpkinPos, Direction dir1, Direction dir2) {

        // The two neighbours of the head along the axis must both be Blocks.f_50016_. The middle
        // layer needs three Blocks.f_220855_ in a row on the same axis. The bottom layer needs
        // Blocks.f_220855_ in the centre with Blocks.f_50016_ on each side. Any mismatch falls
        // through to false.
        if (world.m_8055_(pumpkinPos.m_121945_(dir1)).m_60734_() == Blocks.f_50016_ &&
                world.m_8055_(pumpkinPos.m_121945_(dir2)).m_60734_() == Blocks.f_50016_) {


            BlockPos middleLayer = pumpkinPos.m_7495_();
            if (world.m_8055_(middleLayer.m_121945_(dir1)).m_60734_() == Blocks.f_220855_ &&
                    world.m_8055_(middleLayer).m_60734_() == Blocks.f_220855_ &&
                    world.m_8055_(middleLayer.m_121945_(dir2)).m_60734_() == Blocks.f_220855_) {


                BlockPos bottomLayer = middleLayer.m_7495_();
                if (world.m_8055_(bottomLayer.m_121945_(dir1)).m_60734_() == Blocks.f_50016_ &&
                        world.m_8055_(bottomLayer).m_60734_() == Blocks.f_220855_ &&
                        world.m_8055_(bottomLayer.m_121945_(dir2)).m_60734_() == Blocks.f_50016_) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The caller does not say which axis matched, so the middle row's arms are tested on all four
     * sides and only those holding Blocks.f_220855_ are destroyed; if both axes carry that block,
     * all four go. The middle and bottom centres are destroyed without a test because
     * checkDirection already required them. The bottom side blocks are left in place.
     */
    private static void removeSummonStructure(Level world, BlockPos pumpkinPos) {
        world.m_46961_(pumpkinPos, false);


        BlockPos middleLayer = pumpkinPos.m_7495_();
        Direction[] directions = {Direction.EAST, Direction.WEST, Direction.NORTH, Direction.SOUTH};
        for (Direction dir : directions) {
            BlockPos posToCheck = middleLayer.m_121945_(dir);
            if (world.m_8055_(posToCheck).m_60734_() == Blocks.f_220855_) {
                world.m_46961_(posToCheck, false);
            }
        }
        world.m_46961_(middleLayer, false);


        BlockPos bottomLayer = middleLayer.m_7495_();
        world.m_46961_(bottomLayer, false);
    }

    /**
     * Looks up spice:warden_boss in the Forge entity registry. It positions and adds the entity
     * only if the type exists and m_20615_ returns an entity; otherwise it does nothing and
     * reports no error.
     */
    private static void summonWardenBoss(Level world, BlockPos summonPos) {
        if (!world.f_46443_) {

            ResourceLocation wardenBossId = ResourceLocation.fromNamespaceAndPath("spice", "warden_boss");
            EntityType<?> wardenBossType = ForgeRegistries.ENTITY_TYPES.containsKey(wardenBossId) ? ForgeRegistries.ENTITY_TYPES.getValue(wardenBossId) : null;

            if (wardenBossType != null) {
                Entity warden = wardenBossType.m_20615_(world);
                if (warden != null) {

                    // Uses the same m_6625_(2) offset as playSummonEffects, so the sound and
                    // particles appear where the entity is placed. Adding 0.5 to the first and
                    // third coordinates puts the entity in the middle of that block.
                    BlockPos spawnPos = summonPos.m_6625_(2);
                    warden.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);


                    world.m_7967_(warden);
                }
            }
        }
    }


    private static void playSummonEffects(Level world, BlockPos pos) {
        BlockPos effectPos = pos.m_6625_(2);
        // 播放召唤效果
        world.m_5594_(null, effectPos, SoundEvents.f_215781_, SoundSource.HOSTILE, 1.0F, 0.8F);
        // The sound goes through any Level, but the particle calls need a ServerLevel; for other
        // levels only the sound plays.
        if (world instanceof ServerLevel serverWorld) {
            // 生成粒子效果
            serverWorld.m_8767_(ParticleTypes.f_235898_,
                    effectPos.m_123341_() + 0.5, effectPos.m_123342_() + 1.0, effectPos.m_123343_() + 0.5,
                    50, 1.0, 1.0, 1.0, 0.2);
            // A second, smaller burst of a different particle type at the same point as the first.
            serverWorld.m_8767_(ParticleTypes.f_235902_,
                    effectPos.m_123341_() + 0.5, effectPos.m_123342_() + 1.0, effectPos.m_123343_() + 0.5,
                    10, 0.5, 0.5, 0.5, 0.0);

        }
    }
}
