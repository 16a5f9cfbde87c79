/*
 * Changes Epic Fight's living-entity patch in two areas: stun and rendering. Two argument rewrites
 * at the head of applyStun change the stun type and stun time before the original body reads them.
 * For players, the type becomes NONE when the Fight_more.EPICFIGHTNOSTUN check passes or the
 * player has the STUN_IMMUNITY effect. The time is always halved for players. A head injection
 * into overrideRender forces false whenever SimpleOptimizationDecisions picks the vanilla renderer
 * for this.original.
 */
package com.nornetix.fight_more.mixin.epicfight;

import com.nornetix.fight_more.Fight_more;
import com.nornetix.fight_more.utils.SimpleOptimizationDecisions;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.HurtableEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.damagesource.StunType;
import yesman.epicfight.world.effect.EpicFightMobEffects;

@Mixin(value = LivingEntityPatch.class, remap = false)
public abstract class LivingEntityPatchMixin<T extends LivingEntity> extends HurtableEntityPatch<T>{

    @Shadow public abstract void playAnimationSynchronized(AssetAccessor<? extends StaticAnimation> animationAccessor, float convertTimeModifier);

    // 无硬直规则开启或拥有硬直免疫效果时不会应用stun
    @ModifyVariable(method = "applyStun", at = @At("HEAD"), argsOnly = true, index = 1)
    private StunType modifyStunType(StunType originalStunType, StunType stunType, float stunTime) {
        //noinspection ConstantConditions
        if (this.original instanceof Player player &&
                (player.m_9236_().m_46469_().m_46207_(Fight_more.EPICFIGHTNOSTUN)
                || player.m_21023_(EpicFightMobEffects.STUN_IMMUNITY.get())))
        // 如果玩家处于无硬直状态，则返回 NONE
        {
            // argsOnly with index 1 targets the stunType parameter, so the original applyStun sees
            // NONE in place of whatever type was passed.
            return StunType.NONE;
        }
        // 否则返回原始计算的 stunType
        return originalStunType;
    }

    /**
     * Epic Fight takes over drawing the entity only while SimpleOptimizationDecisions keeps it on Epic Fight's
     * renderer.
     */
    @Inject(method = "overrideRender", at = @At("HEAD"), cancellable = true)
    private void fight_more$vanillaRendererWhenFar(CallbackInfoReturnable<Boolean> cir) {
        if (SimpleOptimizationDecisions.shouldUseVanillaRenderer(this.original)) {
            cir.setReturnValue(false);
        }
    }

    /**
     * Index 2 is stunTime, because slot 0 is this and slot 1 is stunType. Both modifiers run at
     * HEAD independently, so a player with a no-stun condition gets NONE and also half the time,
     * e.g. 0.8 becomes 0.4. Non-players keep both values.
     */
    @ModifyVariable(method = "applyStun", at = @At("HEAD"), argsOnly = true, index = 2)
    private float modifyStunTime(float originalStunTime, StunType stunType, float stunTime) {
        //noinspection ConstantConditions
        if (this.original instanceof Player) {
            // 硬直时间减半
            return originalStunTime * 0.5F;
        }
        // 否则返回原始计算的 originalStunTime
        return originalStunTime;
    }
}
