/*
 * Replaces the Arborix entity's m_6469_ damage handler. A hit whose m_7639_ is a player goes
 * straight to the inherited handler when PetOwnerUtil reports an owner and an owner pass applies.
 * Otherwise, the f_286979_ type and a clear m_21824_ also go to the inherited handler. In every
 * remaining case the hit is either refused or matched against one type and passed to absorbDamage.
 */
package com.nornetix.fight_more.mixin;

import com.nornetix.fight_more.Fight_more;
import com.nornetix.fight_more.utils.PetOwnerUtil;

import java.util.UUID;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.saksolm.monsterexpansion.entity.custom.ArborixEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ArborixEntity.class)
public abstract class ArborixEntityMixin extends TamableAnimal implements PlayerRideable {
    protected ArborixEntityMixin(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }

    @Shadow(remap = false)
    public abstract boolean absorbDamage(float value, DamageSource source);

    /**
     * 主人在允许条件下可正常伤害；已驯服时其余伤害在服务端仅特定类型交给 absorbDamage 处理。
     */
    @Override
    @Overwrite
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (pSource.m_7639_() instanceof Player attacker) {
            UUID ownerUuid = PetOwnerUtil.getOwnerUuid(this);
            // Any one of three passes is enough: PetOwnerUtil allows it, the owner has m_6144_
            // set, or the owner's level has FRIENDLYFIRE on. Without a stored owner, none of them
            // apply.
            if (ownerUuid != null && (PetOwnerUtil.shouldAllowOwnerDamage(this, attacker)
                    || (attacker.m_20148_().equals(ownerUuid) && attacker.m_6144_())
                    || (attacker.m_20148_().equals(ownerUuid) && attacker.m_9236_().m_46469_().m_46207_(Fight_more.FRIENDLYFIRE)))) {
                return super.m_6469_(pSource, pAmount);
            }
        }
        if (pSource.m_276093_(DamageTypes.f_286979_)) {
            return super.m_6469_(pSource, pAmount);
        }
        if (!this.m_21824_()) {
            return super.m_6469_(pSource, pAmount);
        }
        // From here on m_21824_ is true; with f_46443_ set the hit is refused, so absorbDamage
        // runs only where that flag is clear.
        if (this.m_9236_().f_46443_) {
            return false;
        }
        // m_6053_ gets 0 for every remaining hit, matched or not.
        this.m_6053_(0.0F);
        boolean hurt = pSource.m_276093_(DamageTypes.f_268566_);
        if (hurt) {
            this.absorbDamage(pAmount, pSource);
        }
        // true is returned only for the f_268566_ type; any other type returns false without harm.
        return hurt;
    }
}
