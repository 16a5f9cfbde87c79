/*
 * Lets a client switch diving for the entity it rides. On the server, the Forge entity-gravity
 * attribute of the sender's m_20202_() entity, when it is a LivingEntity, gets 1.0 while diving
 * and 0.08 otherwise through m_22100_. Unlike the constructor-based packets beside it, this one
 * uses static decode and handle.
 */
package com.nornetix.fight_more.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkEvent;

public class WaterDivePacket {
    private final boolean diving;

    public WaterDivePacket(boolean diving) {
        this.diving = diving;
    }
    public void encode(FriendlyByteBuf buf) {
        buf.writeBoolean(this.diving);
    }

    public static WaterDivePacket decode(FriendlyByteBuf buf){
        return new WaterDivePacket(buf.readBoolean());
    }
    public static void handle(WaterDivePacket pkt, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            var player = ctx.get().getSender();
            // Runs on the server thread. A missing sender, or one that fails the m_20159_ check,
            // leaves the attribute unchanged.
            if (player == null || !player.m_20159_()) return;

            var vehicle = player.m_20202_();
            if (vehicle instanceof net.minecraft.world.entity.LivingEntity living) {
                var attr = living.m_21051_(ForgeMod.ENTITY_GRAVITY.get());
                if (attr == null) return;
                attr.m_22100_(pkt.diving ? 1.0 : 0.08);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
