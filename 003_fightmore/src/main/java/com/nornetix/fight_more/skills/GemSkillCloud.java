/*
 * Two gem abilities that summon Legendary Monsters lightning entities. cloudKeyA plays an
 * air-slash animation and at once sends a line of 12 ground lightning bolts forward. cloudKeyB
 * plays a slam animation and, after a delay of 10, fans five electricity balls out from the
 * player. Both end by calling m_41524_ on m_36335_() with the gem's item, passing 200 and 240.
 */
package com.nornetix.fight_more.skills;

import com.hm.efn.gameasset.animations.EFNGreatSwordAnimations;
import com.nornetix.fight_more.utils.DelayTaskUtil;

import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.ElectricityEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.LightningBoltEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

import reascer.wom.gameasset.WOMAnimations;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class GemSkillCloud {

    public static void cloudKeyA(ServerPlayer player, ItemStack gemStack) {
        PlayerPatch<?> playerpatch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);
        if (playerpatch != null) {
            playerpatch.playAnimationSynchronized(EFNGreatSwordAnimations.NG_GREATSWORD_AIRSLASH_NEW, 0.0F);
        }
        lightningChainAbilitycast(player, player.m_9236_(), 8.0F);
        player.m_36335_().m_41524_(gemStack.m_41720_(), 200);
    }

    public static void cloudKeyB(ServerPlayer player, ItemStack gemStack) {
        PlayerPatch<?> playerpatch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);
        if (playerpatch != null) {
            playerpatch.playAnimationSynchronized(WOMAnimations.TORMENT_AIRSLAM, 0.0F);
        }
        DelayTaskUtil.delayTask(player, 10, p ->
                        {
                            // The task ignores its argument p and uses the captured player and
                            // that player's level when it runs.
                            cast(player, player.m_9236_(), 15.0F, 10.0F);
                        }
                );

        player.m_36335_().m_41524_(gemStack.m_41720_(), 240);
    }

    public static void lightningChainAbilitycast(Player player, Level world, float baseDamage) {
        if (world.f_46443_) return;

        // 音效
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12090_, SoundSource.PLAYERS, 3.0F, 1.0F);

        // lowestY is one below the floor of the player's y. For example, y 64.3 gives 63.
        int standingOnY = Mth.m_14107_(player.m_20186_()) - 1;
        float yawRadians = (float) Math.toRadians(90.0F + player.m_146908_());

        for (int i = 0; i < 12; i++) {
            // Bolts sit 1.25 apart, from 1.25 to 15.0 out, and the index is passed as the delay,
            // so farther bolts get larger delays.
            double distance = 1.25D * (i + 1);
            double x = player.m_20185_() + Mth.m_14089_(yawRadians) * distance;
            double z = player.m_20189_() + Mth.m_14031_(yawRadians) * distance;

            spawnLightningFang(world, x, player.m_20186_() + 1.0D, z, standingOnY, yawRadians, i, player, baseDamage);
        }
    }

    private static void spawnLightningFang(Level world, double x, double y, double z, int lowestY,
                                    float yRot, int delay, Player caster, float damage) {
        // Walks a mutable position down one block at a time, testing the block beneath it. With y
        // 65.0 and lowestY 63 it tests 65, 64 and 63.
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, y, z);
        double surfaceHeight = 0.0D;

        do {
            BlockPos below = pos.m_7495_();
            BlockState belowState = world.m_8055_(below);
            if (belowState.m_60783_(world, below, Direction.UP)) {
                // surfaceHeight takes the Y-axis value of the shape at pos when that shape is
                // non-empty, so the bolt's y includes that block.
                if (!world.m_46859_(pos)) {
                    VoxelShape shape = world.m_8055_(pos).m_60812_(world, pos);
                    if (!shape.m_83281_()) {
                        surfaceHeight = shape.m_83297_(Direction.Axis.Y);
                    }
                }
                break;
            }
            pos.m_122173_(Direction.DOWN);
        } while (pos.m_123342_() >= lowestY);

        // Tells a found surface from an exhausted search. A break leaves pos at or above lowestY,
        // while running out leaves it one below, so no bolt spawns in that case.
        if (pos.m_123342_() >= lowestY) {
            world.m_7967_(new LightningBoltEntity(world, x, pos.m_123342_() + surfaceHeight, z,
                    yRot, delay, caster, 30, damage));
        }
    }

    public static void cast(Player player, Level world, float angleStep, float damage) {
        if (world.f_46443_) return;

        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12558_, SoundSource.PLAYERS, 1.0F, 0.9F);

        int count = 5; // 召唤数量
        for (int i = 0; i < count; i++) {
            // count / 2 is integer division, giving 2, so offsets run from -2 to 2 steps. With
            // angleStep 15, as cloudKeyB passes, the balls go at -30, -15, 0, 15 and 30 degrees
            // around player.m_6080_().
            float angle = player.m_6080_() + (i - count / 2) * angleStep;
            float rad = (float) Math.toRadians(angle);

            double dx = -Math.sin(rad);
            double dz = Math.cos(rad);

            ElectricityEntity lightningBall = new ElectricityEntity(
                    player, dx, 0, dz, world, damage,
                    angle,
                    20.0F
            );
            // Each ball starts one block out along its own dx, dz direction, at the player's y.
            lightningBall.m_6034_(player.m_20185_()+(-Math.sin(rad)) * 1.0,
                                player.m_20186_(),
                                player.m_20189_()+Math.cos(rad) * 1.0);
            world.m_7967_(lightningBall);
        }
    }
}
