/*
 * Declares the mod's particle types in a deferred register under the fight_more namespace. The
 * RegistryObject fields have no value until register has been called with the mod event bus during
 * setup.
 */
package com.nornetix.fight_more.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import yesman.epicfight.particle.HitParticleType;

public class FMparticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "fight_more");


    public static final RegistryObject<SimpleParticleType> SHARPCUT_CUT =
            PARTICLES.register("sharpcut_cut", () -> new SimpleParticleType(true));

    /**
     * Unlike the two simple types, this is an Epic Fight hit particle type. It is built with the
     * random-within-bounding-box position rule and the ZERO setting.
     */
    public static final RegistryObject<HitParticleType> SHARPCUT_SLASH =
            PARTICLES.register("sharpcut_slash", () ->
                    new HitParticleType(true, HitParticleType.RANDOM_WITHIN_BOUNDING_BOX, HitParticleType.ZERO)
            );


    public static final RegistryObject<SimpleParticleType> CUSTOM_CHERRY =
            PARTICLES.register("custom_cherry", () ->
                    new SimpleParticleType(false)
            );


    public static void register(IEventBus modEventBus) {
        PARTICLES.register(modEventBus);
    }
}
