/*
 * Decides on each call whether a living entity should be drawn with the vanilla renderer instead
 * of Epic Fight's, using FightMoreClientConfig and the camera entity taken from
 * Minecraft.m_91087_().
 */
package com.nornetix.fight_more.utils;

import com.nornetix.fight_more.config.FightMoreClientConfig;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

import yesman.epicfight.api.animation.LivingMotion;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * 简化优化决策。
 * 只保留：玩家永远不被代理、配置排除、可选距离剔除。
 */
public final class SimpleOptimizationDecisions {
    private SimpleOptimizationDecisions() {}

    /**
     * Returns true only when all of these hold: the level's m_5776_ is true, the entity is not a
     * Player, its type id is not excluded, distance culling is on, and the squared camera distance
     * exceeds the threshold squared. For example, a threshold of 32 gives a limit of 1024, so 1100
     * passes and 900 does not. requireNonNull throws if the entity type has no registry key.
     */
    public static boolean shouldUseVanillaRenderer(LivingEntity livingEntity) {
        if (livingEntity == null || !livingEntity.m_9236_().m_5776_()) return false;

        // 玩家永远走 EPF（自定义模型）
        if (livingEntity instanceof Player) return false;

        ResourceLocation entityKey = Objects.requireNonNull(ForgeRegistries.ENTITY_TYPES.getKey(livingEntity.m_6095_()));
        String entityId = entityKey.toString();
        if (FightMoreClientConfig.isEntityExcluded(entityId)) return false;

        // With no camera entity, this is Double.MAX_VALUE, so an enabled cull then applies.
        double distanceSq = distanceSquaredToCamera(livingEntity);

        // 可选距离剔除：超出阈值走原版渲染，省掉 EPF 动画计算
        if (FightMoreClientConfig.ENABLE_DISTANCE_CULL.get()) {
            double threshold = FightMoreClientConfig.DISTANCE_THRESHOLD.get();
            if (distanceSq > threshold * threshold) return true;
        }

        return false;
    }

    /**
     * IDLE motion counts as idle, and WALK counts only while f_267362_.m_267731_() is below 0.08;
     * any other motion, or a missing patch, does not.
     */
    private static boolean isIdle(LivingEntity livingEntity) {
        if (livingEntity == null) return false;
        LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(livingEntity, LivingEntityPatch.class);
        if (patch == null) return false;
        LivingMotion livingMotion = patch.currentLivingMotion;
        if (livingMotion == LivingMotions.IDLE) return true;
        if (livingMotion == LivingMotions.WALK) return livingEntity.f_267362_.m_267731_() < 0.08D;
        return false;
    }

    private static double distanceSquaredToCamera(Entity entity) {
        Entity camera = Minecraft.m_91087_().m_91288_();
        return camera == null ? Double.MAX_VALUE : entity.m_20280_(camera);
    }
}
