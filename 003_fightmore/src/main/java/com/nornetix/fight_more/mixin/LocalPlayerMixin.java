/*
 * Forces a boolean local in the local player's aiStep to true while ElytraMarkHelper reports a
 * marked elytra equipped, and leaves it unchanged otherwise. The local is the eighth boolean,
 * captured at the third read of Input.jumping.
 */
package com.nornetix.fight_more.mixin;

import com.nornetix.fight_more.client.ElytraMarkHelper;

import net.minecraft.client.player.LocalPlayer;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = LocalPlayer.class, priority = 900)
public class LocalPlayerMixin {
    @ModifyVariable(at = @At(target = "Lnet/minecraft/client/player/Input;jumping:Z", value = "FIELD", opcode = Opcodes.GETFIELD, ordinal = 2), method = "aiStep", ordinal = 7)
    private boolean elytralock$aiStep(boolean flag) {
        LocalPlayer player = (LocalPlayer) (Object) this;
        if (ElytraMarkHelper.hasMarkedElytraEquipped(player)) {
            return true;
        }
        return flag;
    }
}
