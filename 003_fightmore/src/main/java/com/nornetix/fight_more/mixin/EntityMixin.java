/*
 * Makes entities with a stored owner immune to player damage, depending on who hits and on two
 * game rules. The check runs at the head of isInvulnerableTo. It applies only when the source's
 * m_7639_ is a player, f_46443_ is clear, and PetOwnerUtil returns an owner UUID.
 */
package com.nornetix.fight_more.mixin;

import com.nornetix.fight_more.Fight_more;
import com.nornetix.fight_more.utils.PetOwnerUtil;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public class EntityMixin {

    @Inject(at = @At("HEAD"), method = "isInvulnerableTo", cancellable = true)
    private void companion_isInvulnerableTo(DamageSource damageSource, CallbackInfoReturnable<Boolean> ci) {
        Entity self = (Entity) (Object) this;
        if (damageSource.m_7639_() instanceof Player attacker) {
            if (self.m_9236_().f_46443_) return;
            UUID ownerUuid = PetOwnerUtil.getOwnerUuid(self);
            if (ownerUuid == null) return;
            ServerLevel level = (ServerLevel) self.m_9236_();
            // Both passes return without a value, so the target's own invulnerability test
            // decides.
            if (PetOwnerUtil.shouldAllowOwnerDamage(self, attacker)) {
                return;
            }
            if (attacker.m_20148_().equals(ownerUuid) && attacker.m_6144_()) {
                return;
            }
            // With PETPROTECTION on, every other player, the owner included, is blocked;
            // FRIENDLYFIRE matters only when it is off.
            if (level.m_46469_().m_46207_(Fight_more.PETPROTECTION)) {
                ci.setReturnValue(true);
                return;
            }
            // Example: with both rules off, an owner without m_6144_ gets true (immune), while a
            // stranger falls through to the normal test.
            if (attacker.m_20148_().equals(ownerUuid) && !level.m_46469_().m_46207_(Fight_more.FRIENDLYFIRE)) {
                ci.setReturnValue(true);
            }
        }
    }
}
