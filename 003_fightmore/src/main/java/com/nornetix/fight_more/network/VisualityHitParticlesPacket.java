/*
 * Tells a client to spawn hit particles on a living entity, using the Visuality hit-particle
 * settings. It is built with an entity id and a requested count and is handled only on the
 * receiving client. There the entity is looked up, the config is read through a mixin accessor,
 * and particles are spawned at the entity's position.
 */
package com.nornetix.fight_more.network;

import com.nornetix.fight_more.mixin.VisualityHitParticleConfigAccessor;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

import plus.dragons.visuality.config.Config;
import plus.dragons.visuality.data.ParticleWithVelocity;

public class VisualityHitParticlesPacket {
    private final int entityId;
    private final int count;

    public VisualityHitParticlesPacket(int entityId, int count) {
        this.entityId = entityId;
        this.count = count;
    }

    public VisualityHitParticlesPacket(FriendlyByteBuf buf) {
        // Reads the two ints in the same order encode writes them, entity id first.
        entityId = buf.m_130242_();
        count = buf.m_130242_();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130130_(entityId);
        buf.m_130130_(count);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        final var context = contextSupplier.get();
        context.enqueueWork(() -> {
            if (context.getDirection().getReceptionSide().isClient()) {
                handleClient();
            }
        });
        context.setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        final var minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) {
            return;
        }

        if (!(minecraft.f_91073_.m_6815_(entityId) instanceof LivingEntity entity)) {
            return;
        }

        if (!(Config.ENTITY_HIT_PARTICLES instanceof VisualityHitParticleConfigAccessor config) || !config.visuality$isEnabled()){
            return;
        }

        // Particles are looked up by the entity's m_6095_() value, and entities with no entry
        // spawn nothing.
        ParticleWithVelocity particle = config.visuality$getParticles().get(entity.m_6095_());

        if (particle == null) return;

        // The requested count is clamped into the config's range. With min 1 and max 10, a count
        // of 25 gives 10 and a count of 0 gives 1. If min is greater than max, min wins.
        int count = Math.max(config.visuality$getMinAmount(), Math.min(this.count, config.visuality$getMaxAmount()));
        double x = entity.m_20185_(), y = entity.m_20227_(0.5), z = entity.m_20189_();

        for (int i = 0; i < count; i++) {
            particle.spawn(minecraft.f_91073_, x, y, z);
        }
    }
}
