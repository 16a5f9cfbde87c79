/*
 * Two gem abilities built from Cataclysm lightning entities. boltKeyA fires one lightning spear
 * straight ahead at once and two more beside it after a delay of 8. boltKeyB plays an animation
 * that depends on the gem, then after a delay of 20 runs castModAnchorLightning. That method hits
 * nearby entities, rings the caster with lightning storms placed on the ground by
 * spawnModLightning, throws sparks, and sends a particle packet. Both key methods end by calling
 * m_41524_ on the player's m_36335_() with the gem's item and a number.
 */
package com.nornetix.fight_more.skills;

import com.github.L_Ender.cataclysm.config.CMCommonConfig;
import com.github.L_Ender.cataclysm.entity.effect.Lightning_Storm_Entity;
import com.github.L_Ender.cataclysm.entity.effect.ScreenShake_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Lightning_Spear_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Spark_Entity;
import com.github.L_Ender.cataclysm.init.ModItems;
import com.github.L_Ender.cataclysm.init.ModSounds;
import com.github.L_Ender.cataclysm.util.CMDamageTypes;
import com.hm.efn.gameasset.animations.EFNExsiliumgladiusAnimations;
import com.nornetix.fight_more.network.ModNetwork;
import com.nornetix.fight_more.network.PacketAnchorLightningParticles;
import com.nornetix.fight_more.utils.DelayTaskUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.PacketDistributor;

import reascer.wom.gameasset.animations.weapons.AnimsNapoleon;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class GemSkillBolt {

    public static void boltKeyA(ServerPlayer player, ItemStack gemStack) {
        PlayerPatch<?> playerpatch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);
        if (playerpatch != null) {
            playerpatch.playAnimationSynchronized(AnimsNapoleon.NAPOLEON_RELOAD_1, 0.0F);
        }
        // The first spear has sideways offset 0 and an extra height of player.m_20206_() times
        // 0.1. The delayed pair use 0.3 and sit one unit to each side.
        singleLightning(player, player.m_20206_()*0.1,0);
        DelayTaskUtil.delayTask(player, 8, p ->
                {
                    singleLightning(player, player.m_20206_()*0.3, 1);
                    singleLightning(player, player.m_20206_()*0.3, -1);
                });

        player.m_36335_().m_41524_(gemStack.m_41720_(), 120);
    }

    public static void boltKeyB(ServerPlayer player, ItemStack gemStack) {
        // 默认参数
        float baseDamage = 15.0F;
        float hpDamage = 0.05F;
        int phase = 2;

        PlayerPatch<?> playerpatch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);
        if (playerpatch != null) {
            // BRONTES gets its own animation and, in the delayed task, an extra EarthQuake. Any
            // other gem uses the Napoleon shoot animation.
            if(gemStack.m_150930_(ModItems.BRONTES.get())){
                playerpatch.playAnimationSynchronized(EFNExsiliumgladiusAnimations.EXSILIUMGLADIUS_AABB, 0.0F);}
            else{
                playerpatch.playAnimationSynchronized(AnimsNapoleon.NAPOLEON_WATERLOW_SHOOT, 0.0F);}

        }
        // The BRONTES check is made again when the task runs, against the same ItemStack object,
        // so it follows that stack's state at that later time.
        DelayTaskUtil.delayTask(player, 20, p ->
                {
                    if(gemStack.m_150930_(ModItems.BRONTES.get())) {GemSkillNether.EarthQuake(p, p.m_9236_());}
                    castModAnchorLightning(player, player.m_9236_(), baseDamage, hpDamage, phase);

                });

        player.m_36335_().m_41524_(gemStack.m_41720_(), 300);
    }

    /**
     * Spawns one Lightning_Spear_Entity after playing a sound at the entity. The spear's direction
     * uses the full look vector, including pitch, while its start point uses only yaw, so looking
     * down tilts the flight but does not move the starting point.
     */
    public static void singleLightning(LivingEntity player, double height, double distanceX){
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),  //播放全局音效
                ModSounds.EMP_ACTIVATED.get(), SoundSource.PLAYERS, 1.0F, 0.8F);

        float yaw = player.m_146908_();
        float pitch = player.m_146909_();
        //此处需要视线下落
        float lookX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float lookY = -Mth.m_14031_(pitch * 0.017453292F);
        float lookZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        //修正落雷位置
        // Spawn point is one block along the horizontal facing, plus distanceX to the side. For
        // example, at yaw 0: x is the player's x + distanceX and z the player's z + 1.
        double x = player.m_20185_() + -Mth.m_14031_(yaw * 0.017453292F) + Mth.m_14089_(yaw * 0.017453292F )* distanceX;
        // The spear starts above the entity: its y plus player.m_20206_() plus the extra height
        // passed in.
        double y = player.m_20186_() + player.m_20206_() + height;
        double z = player.m_20189_() + Mth.m_14089_(yaw * 0.017453292F) + Mth.m_14031_(yaw * 0.017453292F) * distanceX;

        //定义视线方向（水平+俯仰角影响高度）
        Vec3 vec3 = new Vec3(lookX , lookY , lookZ).m_82541_();

        // 计算发射角度（使导弹实际轨迹与视线完全一致）
        float yRot = (float) (Mth.m_14136_(vec3.f_82481_, vec3.f_82479_) * (180 / Math.PI));
        // yRot and xRot turn vec3 back into degrees with 180/π, so the spear's rotation
        // follows the same line as its flight.
        float xRot = (float) -(Mth.m_14136_(vec3.f_82480_, Math.sqrt(vec3.f_82479_ * vec3.f_82479_ + vec3.f_82481_ * vec3.f_82481_))* (180 / Math.PI));

        // Damage and area damage come from Cataclysm's Astrape config, so changing them there also
        // changes these spears.
        Lightning_Spear_Entity lightningSpear = new Lightning_Spear_Entity(player, vec3, player.m_9236_(), (float) CMCommonConfig.Astrape.damage, 2.5D);
        lightningSpear.accelerationPower = 0.15D;
        lightningSpear.m_146922_(yRot + 90.0F); // 修正旋转偏移
        lightningSpear.m_146926_(xRot);      // 设置计算后的俯仰角
        lightningSpear.m_20343_(x, y, z);
        lightningSpear.setAreaDamage((float) CMCommonConfig.Astrape.areaDamage);
        lightningSpear.setAreaRadius(1.0f);
        player.m_9236_().m_7967_(lightningSpear);
    }

    /**
     * Runs the whole anchor attack. It plays effects, hits everything inside the caster's inflated
     * bounding box, tries 35 lightning-storm spawns, and throws sparks along with a particle
     * packet. Most steps are guarded by the level.f_46443_ check, but the storm loop runs on both
     * sides and leaves that guard to spawnModLightning.
     */
    public static void castModAnchorLightning(LivingEntity caster, Level level, float baseDamage, float hpDamagePercent, int phase) {
        if (!level.f_46443_) {
            caster.m_5496_(SoundEvents.f_11913_, 2.0F, 0.75F + caster.m_217043_().m_188501_() * 0.1F);
            ScreenShake_Entity.ScreenShake(level, caster.m_20182_(), 25.0F, 0.06F, 15, 10);
        }

        if (!level.f_46443_) {
            // 基础伤害：baseDamage点
            // 额外伤害：取 min(baseDamage, 敌人最大生命值 * hpDamagePercent)
            for (LivingEntity entity : level.m_45976_(LivingEntity.class, caster.m_20191_().m_82400_(0.5D))) {
                // Entities passing caster.m_7307_ and the caster itself are skipped.
                if (!caster.m_7307_(entity) && entity != caster) {
                    // Extra damage is entity.m_21233_() times the percent, capped at baseDamage.
                    // With base 15 and 0.05, a value of 100 gives 15 + 5 = 20 and 400 gives 15 +
                    // 15 = 30, so the total never exceeds twice baseDamage.
                    float additionalDamage = Math.min(baseDamage, entity.m_21233_() * hpDamagePercent); // 补充伤害同样上限baseDamage
                    float totalDamage = baseDamage + additionalDamage;
                    entity.m_6469_(CMDamageTypes.causeLightningMobDamage(caster), totalDamage);
                }
            }
        }

        int rune = 7;
        int time = 4;

        for (int i = 0; i < rune; i++) {
            // Directions step by 2π / rune, evenly around the caster.
            float throwAngle = i * (float) Math.PI / ((float) rune / 2);

            for (int k = 0; k < 5; k++) {
                // Rings move outward. Distance is 1.75, 3.5, 5.25, 7.0 and 8.75, and it is scaled
                // by 1.25 again below, which puts strikes from about 2.19 to 10.94 from the
                // caster.
                double distance = 1.75 * (k + 1);
                // Delays grow with distance: 4 * (k + 1) - 9 gives -5, -1, 3, 7 and 11, so the two
                // inner rings pass negative delays to Lightning_Storm_Entity.
                int spawnDelay = time * (k + 1) - 9;

                spawnModLightning(
                        level,
                        caster.m_20185_() + Mth.m_14089_(throwAngle) * 1.25 * distance,
                        caster.m_20189_() + Mth.m_14031_(throwAngle) * 1.25 * distance,
                        caster.m_20186_(),
                        caster.m_20186_() + 2.0,
                        throwAngle,
                        spawnDelay,
                        2.0F,
                        baseDamage,
                        hpDamagePercent,
                        caster
                );
            }
        }

        // Phase 0 gives 2 sparks, phase 1 gives 4, and any other value gives 6. boltKeyB passes 2,
        // so it throws 6.
        int sparkAmount = (phase == 0) ? 2 : (phase == 1) ? 4 : 6;
        if (!level.f_46443_) {
            for (int i = 0; i < sparkAmount; ++i) {
                Spark_Entity spark = new Spark_Entity(level, caster);
                spark.setDamage(baseDamage);
                spark.setAreaDamage(baseDamage * 0.5F);
                spark.setAreaRadius(1.0F);
                spark.setHpDamage(hpDamagePercent);

                spark.m_6686_(
                        (caster.m_217043_().m_188501_() - 0.5F) * 0.5F,
                        caster.m_217043_().m_188501_() * 0.4F + 0.01F,
                        (caster.m_217043_().m_188501_() - 0.5F) * 0.5F,
                        1.0F,  // velocity
                        1.0F   // inaccuracy
                );

                spark.m_6034_(caster.m_20185_(), caster.m_20186_() + 0.03, caster.m_20189_());
                level.m_7967_(spark);
            }

            // Samples the block 0.1 below the caster's y so the particle packet can carry that
            // block's state.
            BlockPos groundPos = BlockPos.m_274561_(caster.m_20185_(), caster.m_20186_() - 0.1, caster.m_20189_());
            BlockState groundBlock = level.m_8055_(groundPos);

            // Sent to the caster and every client tracking it, so all of them get the same burst.
            PacketDistributor.PacketTarget target = PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> caster);
            ModNetwork.INSTANCE.send(
                    target,
                    new PacketAnchorLightningParticles(
                            caster.m_20185_(),
                            caster.m_20186_(),
                            caster.m_20189_(),
                            caster.f_20883_,
                            groundBlock,
                            80 + caster.m_217043_().m_188503_(12),
                            true
                    )
            );
        }
    }

    /**
     * Places one Lightning_Storm_Entity on the first ground found in the column at x, z. The
     * search starts at maxY and steps down while y stays at or above floor(minY) - 1, testing the
     * block under each position. With minY 64.0 and maxY 66.0 it tests positions 66, 65, 64 and
     * 63. If none qualifies, nothing spawns.
     */
    private static void spawnModLightning(Level level, double x, double z, double minY, double maxY, float rotation, int delay, float size,
                                     float damage, float hpDamage, LivingEntity owner) {
        BlockPos blockpos = BlockPos.m_274561_(x, maxY, z);
        boolean foundGround = false;
        double yOffset = 0.0D;

        do {
            BlockPos belowPos = blockpos.m_7495_();
            BlockState belowState = level.m_8055_(belowPos);
            if (belowState.m_60783_(level, belowPos, Direction.UP)) {
                // When the position itself holds a block with a non-empty shape, yOffset takes
                // that shape's Y-axis value, so the storm's y includes that block.
                if (!level.m_46859_(blockpos)) {
                    BlockState state = level.m_8055_(blockpos);
                    VoxelShape shape = state.m_60812_(level, blockpos);
                    if (!shape.m_83281_()) {
                        yOffset = shape.m_83297_(Direction.Axis.Y);
                    }
                }
                foundGround = true;
                break;
            }
            blockpos = blockpos.m_7495_();
        } while (blockpos.m_123342_() >= Mth.m_14107_(minY) - 1);

        // Spawning is server-only, even though the ground search also runs on clients.
        if (foundGround && !level.f_46443_) {
            Lightning_Storm_Entity lightning = new Lightning_Storm_Entity(
                    level,
                    x,
                    blockpos.m_123342_() + yOffset,
                    z,
                    rotation,
                    delay,
                    damage,
                    hpDamage,
                    owner,
                    size
            );
            level.m_7967_(lightning);
        }
    }
}
