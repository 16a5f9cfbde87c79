/*
 * Adjusts SwordSoaringSkill in three places. canExecute is forced to false when the executor's
 * original entity reports m_6147_ or m_20159_ as true. setParams zeroes the cooldown and scales
 * the configured speed. A client-only hook that runs after each flying tick halves the local
 * player's motion while the key mapping read from the client options is held down.
 */
package com.nornetix.fight_more.mixin.othermod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.p1nero.ss.SwordSoaringMod;
import net.p1nero.ss.gameassets.SwordSoaringDatakeys;
import net.p1nero.ss.skill.sword_soaring.SwordSoaringSkill;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@Mixin(value = SwordSoaringSkill.class,remap = false)
public class SwordSoaringSkillMixin extends Skill {
    /**
     * These are shadowed so that setParams can write the skill's own cooldown and speed fields
     * directly.
     */
    @Shadow
    protected int cooldown;
    @Shadow
    protected double speed;
    public SwordSoaringSkillMixin(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    /**
     * This runs before the original body. When neither condition holds, the return value stays
     * unset and the original check decides.
     */
    @Inject(method = "canExecute", at = @At("HEAD"), cancellable = true)
    public void canExecute(SkillContainer container, CallbackInfoReturnable<Boolean> cir) {
        PlayerPatch<?>executer = container.getExecutor();
        if (executer.getOriginal().m_6147_()||executer.getOriginal().m_20159_()) {
            cir.setReturnValue(false);
        }
    }

    @Override
    @Overwrite
    public void setParams(CompoundTag parameters) {
        // super.setParams runs first, so the base Skill reads its parameters before the two fields
        // below are replaced.
        super.setParams(parameters);
        this.cooldown = 0;
        // A stored speed of 0.4 becomes 0.4 * 2.5 = 1.0.
        this.speed = parameters.m_128459_("speed")*2.5;
    }

    @Inject(method = "flyingTick",  at = @At("TAIL"))
    @OnlyIn(Dist.CLIENT)
    private void brakeAfterFlyingTick(SkillContainer container, CallbackInfo ci) {
        // 检查是否在飞行状态
        if (!container.getExecutor().isLogicalClient() ||  !container.getDataManager().getDataValue(SwordSoaringDatakeys.FLYING.get()) || !container.getExecutor().hasStamina(this.consumption + 0.1F) || !SwordSoaringMod.isValidSword(container.getExecutor().getOriginal().m_21205_())) {
            // Nothing happens on the logical server, or when not flying, or when stamina is below
            // the skill's consumption plus 0.1, or when SwordSoaringMod.isValidSword rejects the
            // m_21205_ item.
            return;
        }
        container.getExecutor().getOriginal().m_36321_();

// 检查刹车键是否被按下，并获取其状态
        boolean isBrakeKeyDown = Minecraft.m_91087_().f_91066_.f_92090_.m_90857_();

// 如果刹车键被按下，则按50%减速
        if (isBrakeKeyDown) {
            // 获取LocalPlayer并对其动量进行修改
            LocalPlayer localPlayer = (LocalPlayer) container.getExecutor().getOriginal();
            // The LocalPlayer cast depends on the isLogicalClient check above. Holding the key
            // halves the motion on every tick, so a speed of 1.0 drops to 0.5 and then to 0.25
            // over two ticks.
            Vec3 currentMotion = localPlayer.m_20184_();

            // 对三个轴的动量都减半
            localPlayer.m_20334_(currentMotion.f_82479_ * 0.5, currentMotion.f_82480_ * 0.5, currentMotion.f_82481_ * 0.5);
        }


    }

}
