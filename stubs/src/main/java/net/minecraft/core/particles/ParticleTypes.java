// Stand-in for Minecraft's particle types.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    /** BLOCK */
    public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<>(false) { });
    /** SCULK_SOUL */
    public static final SimpleParticleType f_235898_ = register("sculk_soul", new SimpleParticleType(false));
    /** the second particle of the sculk warden's summoning (its readable name is not known here) */
    public static final SimpleParticleType f_235902_ = register("f_235902_", new SimpleParticleType(false));
    /** CAMPFIRE_COSY_SMOKE */
    public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke", new SimpleParticleType(true));

    private static <T extends ParticleType<?>> T register(String id, T type) {
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(id), type);
        return type;
    }
}
