/*
 * Carries an earthquake's centre, radius and ground block from the server to clients, where it
 * spawns rings of Cataclysm dust-pillar particles textured with that block. The server builds the
 * packet with the first constructor and encode writes it. The buffer constructor reads the same
 * fields in the same order, and handle runs the drawing on the main thread.
 */
package com.nornetix.fight_more.network;

import com.github.L_Ender.cataclysm.init.ModParticle;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * The dust of an earthquake: rings of the ground block's dust out to the radius, drawn on the client.
 */
public class PacketEarthQuakeParticles {
    private final Vec3 position;
    private final float radius;
    private final BlockState groundBlock;

    public PacketEarthQuakeParticles(Vec3 position, float radius, BlockState groundBlock) {
        this.position = position;
        this.radius = radius;
        this.groundBlock = groundBlock;
    }

    /**
     * This reads in encode's order: three doubles, a float, then the block id. A change to one
     * side must be mirrored in the other.
     */
    public PacketEarthQuakeParticles(FriendlyByteBuf buf) {
        this.position = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        this.radius = buf.readFloat();
        // Only the block travels, by its registry id, so the client always gets that block's
        // default state rather than the exact state that was sent.
        this.groundBlock = buf.m_236816_(BuiltInRegistries.f_256975_).m_49966_();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(position.f_82479_);
        buf.writeDouble(position.f_82480_);
        buf.writeDouble(position.f_82481_);
        buf.writeFloat(radius);
        buf.m_236818_(BuiltInRegistries.f_256975_, groundBlock.m_60734_());
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // A copy received on the server is ignored, so the client-only method is never reached
            // there.
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                handleClient();
            }
        });
        ctx.get().setPacketHandled(true);
    }

    /** One ring a block apart, 8 particles per block of its radius; none over air. */
    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        Level world = Minecraft.m_91087_().f_91073_;
        if (world == null || groundBlock.m_60795_()) return;

        // The loop stops at the floor of the radius. A radius of 6 gives rings 1 to 6, 168
        // particles in all, and a radius below 1 gives none.
        for (int ring = 1; ring <= radius; ring++) {
            // Ring 3 gets 24 particles. Because the count grows with the ring, neighbouring
            // particles sit about 0.79 blocks apart on every ring (2π·3 ≈ 18.8, divided by 24).
            int count = ring * 8;
            for (int i = 0; i < count; i++) {
                float angle = i * 2.0F * (float) Math.PI / count;
                // Each particle starts 0.1 above the centre's height and gets only an upward
                // speed, from 0.2 up to just under 0.3.
                world.m_7106_(new BlockParticleOption(ModParticle.DUST_PILLAR.get(), groundBlock),
                        position.f_82479_ + Mth.m_14089_(angle) * ring, position.f_82480_ + 0.1,
                        position.f_82481_ + Mth.m_14031_(angle) * ring,
                        0, 0.2 + world.f_46441_.m_188501_() * 0.1, 0);
            }
        }
    }
}
