/*
 * Carries a pitch and yaw pair and, when handled, turns the third-person camera to that rotation.
 * Encode and the buffer constructor must keep the same order, pitch then yaw, because the two
 * floats carry no labels.
 */
package com.nornetix.fight_more.network;

import com.github.leawind.thirdperson.ThirdPerson;
import com.github.leawind.thirdperson.ThirdPersonStatus;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.joml.Vector2d;

public class SetCameraRotationPacket {
    private final float pitch;
    private final float yaw;


    public SetCameraRotationPacket(float pitch, float yaw) {
        this.pitch = pitch;
        this.yaw = yaw;
    }

    public SetCameraRotationPacket(FriendlyByteBuf buf) {
        this.pitch = buf.readFloat();
        this.yaw = buf.readFloat();
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.writeFloat(pitch);
        buffer.writeFloat(yaw);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // The rotation is applied only while the third-person mod is available and rendering
            // in third person; in any other state the packet is marked handled and has no effect.
            if (ThirdPerson.isAvailable() && ThirdPersonStatus.isRenderingInThirdPerson()){
                ThirdPerson.CAMERA_AGENT.setRotation(new Vector2d(pitch, yaw));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
