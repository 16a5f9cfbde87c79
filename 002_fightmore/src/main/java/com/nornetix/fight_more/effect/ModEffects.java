/*
 * Registers the mod's two mob effects, a tidecaller effect and a beneficial absorption effect, in
 * a deferred register under the fight_more namespace; register must be given the mod event bus
 * during setup so that both entries exist before either RegistryObject is read.
 */
package com.nornetix.fight_more.effect;

import net.minecraft.world.effect.AbsorptionMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    /**
     * Suppliers passed to this register are run only when the bus fires registration, not when the
     * class loads.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "fight_more");
    public static final RegistryObject<MobEffect> TIDECALLER = EFFECTS.register("tidecaller",
            TidecallerPotionEffect::new);
    /** An absorption effect, given to a "master" class player on a successful parry. */
    public static final RegistryObject<MobEffect> LIGHT_ABSORPTION = EFFECTS.register("light_absorption",
            () -> new AbsorptionMobEffect(MobEffectCategory.BENEFICIAL, 0xF4D03F) { });

    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
