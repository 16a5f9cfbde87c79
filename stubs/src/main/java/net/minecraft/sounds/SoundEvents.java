// Stand-in for Minecraft's sounds.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** GENERIC_EXPLODE */
    public static final SoundEvent f_11913_ = SoundEvent.m_262824_(new ResourceLocation("entity.generic.explode"));
    /** LIGHTNING_BOLT_THUNDER */
    public static final SoundEvent f_12090_ = SoundEvent.m_262824_(new ResourceLocation("entity.lightning_bolt.thunder"));
    /** the sound cloud key B's cast plays (its readable name is not known here) */
    public static final SoundEvent f_12558_ = SoundEvent.m_262824_(new ResourceLocation("f_12558_"));
    /** the sound of the sculk warden's summoning (its readable name is not known here) */
    public static final SoundEvent f_215781_ = SoundEvent.m_262824_(new ResourceLocation("f_215781_"));
}
