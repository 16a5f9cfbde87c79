// Stand-in for Weapons of Minecraft's particle types.
package reascer.wom.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import yesman.epicfight.particle.HitParticleType;

/**
 * Deferred register of wom's particle types: a simple cut type and an Epic Fight hit particle
 * slash type.
 */
public class WOMParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "wom");
    public static final RegistryObject<SimpleParticleType> SHARPCUT_CUT = PARTICLES.register("sharpcut_cut", () -> new SimpleParticleType(true));
    public static final RegistryObject<HitParticleType> SHARPCUT_SLASH = PARTICLES.register("sharpcut_slash",
            () -> new HitParticleType(true, HitParticleType.RANDOM_WITHIN_BOUNDING_BOX, HitParticleType.ZERO));
}
