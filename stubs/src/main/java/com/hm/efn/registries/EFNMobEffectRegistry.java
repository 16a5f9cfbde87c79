// Stand-in for EFN's effects.
package com.hm.efn.registries;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EFNMobEffectRegistry {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "efn");
    /** EFN's sin stun does not take an entity that has it. */
    public static final RegistryObject<MobEffect> SIN_STUN_IMMUNITY = EFFECTS.register("sin_stun_immunity",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xB0B0B0) { });
}
