/*
 * Server-to-client message carrying a centre point and a radius. On the client it scatters 140
 * particles over a flat disc of that radius, 0.3 above the centre, each with only a small random
 * vertical speed.
 */
package com.nornetix.fight_more.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class PacketMassEffectParticles {
    /**
     * Sent as three doubles and then the radius as a float, and read back in that order by the
     * buffer constructor.
     */
    private final Vec3 position;
    private final float radius;

    public PacketMassEffectParticles(Vec3 position, float radius) {
        this.position = position;
        this.radius = radius;
    }

    public PacketMassEffectParticles(FriendlyByteBuf buf) {
        this.position = new Vec3(
                buf.readDouble(), buf.readDouble(), buf.readDouble());
        this.radius = buf.readFloat();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(position.f_82479_);
        buf.writeDouble(position.f_82480_);
        buf.writeDouble(position.f_82481_);
        buf.writeFloat(radius);
    }

    /**
     * The particles are spawned on the main thread, and only when the packet is received on the
     * client.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                handleClient();
            }
        });
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        // Nothing is spawned when the client has no loaded level.
        Level world = Minecraft.m_91087_().f_91073_;
        if (world == null) return;

        // Mass Effect Field logic - uses radius directly
        for (int j = 0; j < 140; ++j) {
            float angle = (float)(Math.random() * 2 * Math.PI);
            // Taking the square root of a uniform draw spreads points evenly over the disc's area
            // instead of bunching them at the centre. With radius 4, a draw of 0.25 gives √0.25 ×
            // 4 = 2, and a draw of 0.81 gives 3.6.
            double distance = Math.sqrt(Math.random()) * radius;  // Uses synced radius

            double extraX = position.f_82479_ + distance * Mth.m_14089_(angle);
            double extraY = position.f_82480_ + 0.3F;
            double extraZ = position.f_82481_ + distance * Mth.m_14031_(angle);

            // Horizontal speed is zero; the vertical speed is a Gaussian draw times 0.04.
            world.m_7106_(ParticleTypes.f_235898_,
                    extraX, extraY, extraZ,
                    0, world.f_46441_.m_188583_() * 0.04D, 0);
        }
    }
}
