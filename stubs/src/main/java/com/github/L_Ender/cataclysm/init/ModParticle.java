// Stand-in for Cataclysm's particle types.
package com.github.L_Ender.cataclysm.init;

import com.github.L_Ender.cataclysm.client.particle.Options.CircleLightningParticleOptions;
import com.github.L_Ender.cataclysm.client.particle.Options.RingParticleOptions;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticle {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "cataclysm");
    public static final RegistryObject<SimpleParticleType> LIGHTNING_EXPLODE = PARTICLES.register("lightning_explode",
            () -> new SimpleParticleType(false));
    public static final RegistryObject<ParticleType<BlockParticleOption>> DUST_PILLAR = PARTICLES.register("dust_pillar",
            () -> new ParticleType<>(false) { });
    public static final RegistryObject<ParticleType<CircleLightningParticleOptions>> CIRCLE_LIGHTNING = PARTICLES.register("circle_lightning",
            () -> new ParticleType<>(false) { });
    public static final RegistryObject<ParticleType<RingParticleOptions>> RING = PARTICLES.register("ring",
            () -> new ParticleType<>(false) { });
}
