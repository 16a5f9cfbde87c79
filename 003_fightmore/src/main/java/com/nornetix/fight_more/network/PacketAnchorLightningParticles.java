/*
 * Server-to-client message that describes a lightning-style impact at a point: its position, a
 * facing yaw, the ground block, a pillar count and an explosion flag. On the client it can spawn
 * one explosion particle, then a ring of dust pillar particles textured from the ground block,
 * then two circle lightning particles. Only the block is sent, and the receiver rebuilds a state
 * from it, so the original state's properties are not carried over.
 */
package com.nornetix.fight_more.network;

import com.github.L_Ender.cataclysm.client.particle.Options.CircleLightningParticleOptions;
import com.github.L_Ender.cataclysm.init.ModParticle;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class PacketAnchorLightningParticles {
    private final double x, y, z;
    private final float yRot;
    private final BlockState groundBlock;
    /**
     * Number of dust pillars, spaced evenly around a circle of radius 1.5. At zero or below the
     * loop never runs, so the division by this count is never reached.
     */
    private final int particleCount;
    private final boolean isExplosion;

    public PacketAnchorLightningParticles(double x, double y, double z, float yRot,
                                          BlockState groundBlock, int particleCount, boolean isExplosion) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.groundBlock = groundBlock;
        this.particleCount = particleCount;
        this.isExplosion = isExplosion;
    }

    /**
     * Reads the fields in the same order encode writes them, and the ground state comes back as a
     * fresh state derived from the block id.
     */
    public PacketAnchorLightningParticles(FriendlyByteBuf buf) {
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.yRot = buf.readFloat();
        this.groundBlock = buf.m_236816_(BuiltInRegistries.f_256975_).m_49966_();
        this.particleCount = buf.readInt();
        this.isExplosion = buf.readBoolean();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeFloat(yRot);
        buf.m_236818_(BuiltInRegistries.f_256975_, groundBlock.m_60734_());
        buf.writeInt(particleCount);
        buf.writeBoolean(isExplosion);
    }

    /**
     * The side check keeps the client-only spawner from running if this packet is ever received on
     * the server.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                ClientHandler.spawnParticles(x, y, z, yRot, groundBlock, particleCount, isExplosion);
            }
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * Client rendering code sits in a nested client-only class, so only the client side needs the
     * Minecraft client classes it touches.
     */
    @OnlyIn(Dist.CLIENT)
    private static class ClientHandler {
        static void spawnParticles(double x, double y, double z, float yRot,
                                   BlockState groundBlock, int particleCount, boolean isExplosion) {
            // No level is loaded when the client is not in a world, and then nothing is spawned.
            Level world = Minecraft.m_91087_().f_91073_;
            if (world == null) return;

            // Lightning explode particle
            if (isExplosion && ModParticle.LIGHTNING_EXPLODE != null) {
                // Placed 0.03 above y with zero motion.
                world.m_7106_(ModParticle.LIGHTNING_EXPLODE.get(),
                        x, y + 0.03, z, 0, 0, 0);
            }

            // Dust pillar particles (when the ground block is not air)
            if (!groundBlock.m_60795_() && ModParticle.DUST_PILLAR != null) {
                for (int i = 0; i < particleCount; i++) {
                    // The yaw is converted from degrees to radians with 0.017453292, which is
                    // π/180. With yRot 0 and a count of 4, the angles are 0°, 90°, 180° and 270°.
                    // At i = 1, sin gives 1 and cos gives 0, so that pillar sits 1.5 along x.
                    float angle = 0.017453292F * (yRot + i * 360.0F / particleCount);
                    double rawMotionX = Mth.m_14031_(angle) * 1.5;
                    double rawMotionZ = Mth.m_14089_(angle) * 1.5;

                    // Each pillar starts 0.3 above y, and each axis of its motion is a Gaussian
                    // draw scaled by 0.07.
                    world.m_7106_(new BlockParticleOption(ModParticle.DUST_PILLAR.get(), groundBlock),
                            x + rawMotionX, y + 0.3, z + rawMotionZ,
                            world.f_46441_.m_188583_() * 0.07,
                            world.f_46441_.m_188583_() * 0.07,
                            world.f_46441_.m_188583_() * 0.07);
                }
            }

            // Circle lightning particles
            for (int i = 0; i < 2; i++) {
                // The last three values are used here as an absolute point rather than a speed: x
                // and z fall within 1.5 of the centre either way, and y falls from 0.03 up to 2.03
                // above the given y.
                world.m_7106_(new CircleLightningParticleOptions(0.1F, 143, 241, 215),
                        x, y + 0.03, z,
                        x + (world.f_46441_.m_188501_() - 0.5F) * 3.0F,
                        y + 0.03 + world.f_46441_.m_188501_() * 2.0F,
                        z + (world.f_46441_.m_188501_() - 0.5F) * 3.0F);
            }
        }
    }
}
