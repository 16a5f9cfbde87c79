/*
 * Cancels a player's attack before it starts when the target has an owner UUID and the checks
 * below decide the hit must not land. The checks run in order and the first that applies wins: no
 * owner, PetOwnerUtil permission and the sneaking owner all let the attack go on; PETPROTECTION
 * blocks it for everyone; otherwise only the owner is blocked, and only while FRIENDLYFIRE is off.
 */
package com.nornetix.fight_more.mixin;

import com.nornetix.fight_more.Fight_more;
import com.nornetix.fight_more.utils.PetOwnerUtil;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin {
    
    @Inject(
            at = @At("HEAD"),
            method = "attack",
            cancellable = true
    )
    private void companion_attack(Entity entity, CallbackInfo callback) {
        Player player = Player.class.cast(this);

        // Stops when the level's f_46443_ flag is set; the ServerLevel cast below depends on this
        // return.
        if (player.m_9236_().f_46443_) {
            return;
        }

        UUID ownerUuid = PetOwnerUtil.getOwnerUuid(entity);
        if (ownerUuid == null) {
            return;
        }

        ServerLevel level = (ServerLevel) player.m_9236_();
        if (PetOwnerUtil.shouldAllowOwnerDamage(entity, player)) {
            return;
        }
        // A sneaking owner may always hit their own pet
        if (player.m_20148_().equals(ownerUuid) && player.m_6144_()) {
            return;
        }
        if (level.m_46469_().m_46207_(Fight_more.PETPROTECTION)) {
            callback.cancel();
            return;
        }
        if (player.m_20148_().equals(ownerUuid) && !level.m_46469_().m_46207_(Fight_more.FRIENDLYFIRE)) {
            callback.cancel();
        }
    }

}
