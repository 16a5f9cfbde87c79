/*
 * Server-to-client message that plays a timed series of ring particles. The sending side captures
 * an entity's position at half its height, plus its yaw. On the client, a scheduler registers
 * itself on the Forge event bus and counts client ticks. Every interval ticks it spawns a pair of
 * opposite-facing rings, each pair one block further along the yaw. Once totalGenerations pairs
 * exist, the scheduler unregisters itself.
 */
package com.nornetix.fight_more.network;

import com.github.L_Ender.cataclysm.client.particle.Options.RingParticleOptions;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

public class PacketSimpleRingParticles {
    private final Vec3 initialPosition;
    private final float initialYaw;
    private final int intervalTicks;
    private final int totalGenerations;

    public PacketSimpleRingParticles(Entity entity, int intervalTicks, int totalGenerations) {
        // The height is raised by half of m_20206_, so the rings start at the entity's vertical
        // middle rather than at its feet.
        this.initialPosition = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_());
        this.initialYaw = entity.m_146908_();
        this.intervalTicks = intervalTicks;
        this.totalGenerations = totalGenerations;
    }

    /**
     * Reads the fields in the same order encode writes them: three position doubles, the yaw
     * float, then the two ints.
     */
    public PacketSimpleRingParticles(FriendlyByteBuf buf) {
        this.initialPosition = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        this.initialYaw = buf.readFloat();
        this.intervalTicks = buf.readInt();
        this.totalGenerations = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(initialPosition.f_82479_);
        buf.writeDouble(initialPosition.f_82480_);
        buf.writeDouble(initialPosition.f_82481_);
        buf.writeFloat(initialYaw);
        buf.writeInt(intervalTicks);
        buf.writeInt(totalGenerations);
    }

    /**
     * Scheduling happens on the main thread and only on the receiving client, so tick counting
     * starts from the tick the packet is processed.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                ClientHandler.scheduleParticles(initialPosition, initialYaw, intervalTicks, totalGenerations);
            }
        });
        ctx.get().setPacketHandled(true);
    }

    @Mod.EventBusSubscriber(value = Dist.CLIENT)
    private static class ClientHandler {

        private static void scheduleParticles(Vec3 pos, float yaw, int interval, int maxGens) {
            // No reference is kept here; the scheduler stays alive only through its own
            // registration on the event bus.
            new ParticleScheduler(pos, yaw, interval, maxGens);
        }

        private static class ParticleScheduler {
            private final Vec3 initialPosition;
            private final float initialYaw;
            private final int interval;
            private final int maxGenerations;
            /**
             * Number of ring pairs already spawned. It also sets how far the next pair is moved,
             * in blocks.
             */
            private int currentGeneration;
            /**
             * Ticks counted since the last spawn, set back to 0 after each one.
             */
            private int ticksElapsed;

            ParticleScheduler(Vec3 initialPosition, float initialYaw, int interval, int maxGenerations) {
                this.initialPosition = initialPosition;
                this.initialYaw = initialYaw;
                this.interval = interval;
                this.maxGenerations = maxGenerations;
                MinecraftForge.EVENT_BUS.register(this);
            }

            @SubscribeEvent
            @OnlyIn(Dist.CLIENT)
            public void onClientTick(TickEvent.ClientTickEvent event) {
                // Only END-phase ticks are counted. With interval 3 and totalGenerations 2, pairs
                // appear on the 3rd and 6th ticks. An interval of 0 or 1 spawns a pair every tick.
                if (event.phase == TickEvent.Phase.END && currentGeneration < maxGenerations) {
                    ticksElapsed++;
                    if (ticksElapsed >= interval) {
                        spawnParticles(currentGeneration);
                        currentGeneration++;
                        ticksElapsed = 0;
                    }
                } else if (currentGeneration >= maxGenerations) {
                    // This runs on the first tick event after the last pair is spawned. When
                    // totalGenerations is 0 or less, it runs on the very first event and nothing
                    // is spawned.
                    MinecraftForge.EVENT_BUS.unregister(this);
                }
            }

            @OnlyIn(Dist.CLIENT)
            private void spawnParticles(int generation) {
                // Without a loaded level the pair is skipped, but the generation still advances.
                Level world = Minecraft.m_91087_().f_91073_;
                if (world == null) return;

                // Spawn two rings at each generation, facing opposite directions, moved forward along the initial yaw
                float moveDistance = generation * 1.0f;
                // With yaw 0, generation 2 shifts the pair 2 blocks along +z. With yaw 90,
                // sin(-π/2) × 2 shifts it to -2 on x, while cos(π/2) leaves z unchanged.
                Vec3 currentPos = initialPosition.m_82520_(
                        Mth.m_14031_(-initialYaw * 0.017453292F) * moveDistance,
                        0,
                        Mth.m_14089_(initialYaw * 0.017453292F) * moveDistance
                );

                // Ring 1: facing along the initial yaw
                float yaw1 = (float) Math.toRadians(-initialYaw);

                // Ring 2: facing the opposite direction
                float yaw2 = (float) Math.toRadians(-initialYaw + 180);

                // Spawn both rings at the same position
                world.m_7106_(
                        new RingParticleOptions(yaw1, 0, 20, 86, 236, 204, 1.0F, 30f, false,2),
                        currentPos.f_82479_, currentPos.f_82480_, currentPos.f_82481_,
                        0, 0, 0
                );

                // The same options as the first ring except that the yaw is turned by 180°, so the
                // two rings face away from each other at one shared position.
                world.m_7106_(
                        new RingParticleOptions(yaw2, 0, 20, 86, 236, 204, 1.0F, 30f, false,2),
                        currentPos.f_82479_, currentPos.f_82480_, currentPos.f_82481_,
                        0, 0, 0
                );
            }
        }
    }
}
