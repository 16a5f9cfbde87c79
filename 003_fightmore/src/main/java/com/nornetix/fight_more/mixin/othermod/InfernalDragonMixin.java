/*
 * Runs at the start of every InfernalDragonEntity tick. When wallPosition is still null while the
 * synced DATA_BOSS_PHASE is -1, 0 or 1, it sets the phase to 2 and fills wallPosition from the
 * dragon's own m_20182_ value.
 */
package com.nornetix.fight_more.mixin.othermod;

import net.unusual.block_factorys_bosses.entity.boss.dragon.boss.InfernalDragonEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InfernalDragonEntity.class)
public abstract class InfernalDragonMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void fixNullWallPositionCrash(CallbackInfo ci) {
        InfernalDragonEntity dragon = (InfernalDragonEntity) (Object) this;
        if (dragon.wallPosition == null) {
            int phase = dragon.m_20088_().m_135370_(InfernalDragonEntity.DATA_BOSS_PHASE);
            // In any other phase a null wallPosition is left as it is. Once the field is set,
            // later ticks fail the null check and skip the whole block.
            if (phase == -1 || phase == 0 || phase == 1) {
                dragon.m_20088_().m_135381_(InfernalDragonEntity.DATA_BOSS_PHASE, 2);
                dragon.wallPosition = dragon.m_20182_();
            }
        }
    }
}
