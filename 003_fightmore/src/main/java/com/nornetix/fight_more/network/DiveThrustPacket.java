/*
 * Carries one double from client to server. On the server thread it subtracts that value from the
 * vertical velocity of the sender's mount, which must be a living entity, and leaves the
 * horizontal motion unchanged.
 */
package com.nornetix.fight_more.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class DiveThrustPacket {
    private final double strength;

    public DiveThrustPacket(double strength) {
        this.strength = strength;
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(strength);
    }

    public static DiveThrustPacket decode(FriendlyByteBuf buf) {
        return new DiveThrustPacket(buf.readDouble());
    }

    public static void handle(DiveThrustPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        contextSupplier.get().enqueueWork(() -> {
            ServerPlayer player = contextSupplier.get().getSender();
            // A thrust past the game's cap on a sent motion (3.9 a tick), below 0 or not a number is refused.
            if (player == null || !player.m_20159_() || !(packet.strength >= 0.0D && packet.strength <= 3.9D)) {
                return;
            }

            // The mount is read inside the queued task, so it reflects the player's state when the
            // task runs, not when the packet arrived.
            Entity vehicle = player.m_20202_();
            // Only a living vehicle is pushed; with any other vehicle the request does nothing.
            // For example, a strength of 1.5 on a mount moving up at 0.2 leaves it moving at 0.2 -
            // 1.5 = -1.3.
            if (vehicle instanceof LivingEntity mount) {
                // Apply downward velocity to the mount
                mount.m_20334_(
                        mount.m_20184_().m_7096_(),
                        mount.m_20184_().m_7098_() - packet.strength,
                        mount.m_20184_().m_7094_()
                );
                // This field is set to true after the velocity change on each accepted request.
                mount.f_19864_ = true;
            }
        });
        contextSupplier.get().setPacketHandled(true);
    }
}
