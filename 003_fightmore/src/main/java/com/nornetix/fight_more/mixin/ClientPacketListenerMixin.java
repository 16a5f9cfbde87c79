package com.nornetix.fight_more.mixin;

import com.github.leawind.thirdperson.ThirdPerson;
import com.github.leawind.thirdperson.ThirdPersonStatus;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;

import org.joml.Vector2d;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin {
    @Inject(method = "handleMovePlayer", at = @At("TAIL"))
    private void onHandleMovePlayer(ClientboundPlayerPositionPacket packet, CallbackInfo ci) {
        // This runs after the original handler. It does nothing unless ThirdPerson is available
        // and currently rendering in third person.
        if (!ThirdPerson.isAvailable()) {
            return;
        }
        if (!ThirdPersonStatus.isRenderingInThirdPerson()) {
            return;
        }
        // The player's angles, which the handler has made absolute where the packet's are relative.
        float yaw = Minecraft.m_91087_().f_91074_.m_146908_();
        float pitch = Minecraft.m_91087_().f_91074_.m_146909_();
        // The vector is built as (pitch, yaw), the reverse of the order they are read.
        ThirdPerson.CAMERA_AGENT.setRotation(new Vector2d(pitch, yaw));
    }
}
