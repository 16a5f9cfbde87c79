/*
 * Exposes the enabled flag, the minimum and maximum amounts and the per-entity-type particle map
 * of EntityHitParticleConfig as getters; remap = false makes Mixin use these field names exactly
 * as written.
 */
package com.nornetix.fight_more.mixin;

import java.util.IdentityHashMap;

import net.minecraft.world.entity.EntityType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import plus.dragons.visuality.config.EntityHitParticleConfig;
import plus.dragons.visuality.data.ParticleWithVelocity;

@Mixin(value = EntityHitParticleConfig.class, remap = false)
public interface VisualityHitParticleConfigAccessor {
    @Accessor("enabled")
    boolean visuality$isEnabled();

    @Accessor("minAmount")
    int visuality$getMinAmount();

    @Accessor("maxAmount")
    int visuality$getMaxAmount();

    @Accessor("particles")
    IdentityHashMap<EntityType<?>, ParticleWithVelocity> visuality$getParticles();
}
