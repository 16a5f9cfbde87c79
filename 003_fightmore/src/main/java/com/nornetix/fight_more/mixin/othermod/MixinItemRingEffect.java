/*
 * Overwrites the ring's per-tick curio handler. While the ring's isEnabled supplier yields true,
 * the wearer keeps the shadowed effect at no less than the configured amplifier, and the effect is
 * re-added with an Integer.MAX_VALUE duration and both boolean flags false.
 */
package com.nornetix.fight_more.mixin.othermod;

import com.focamacho.ringsofascension.item.rings.ItemRingEffect;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = ItemRingEffect.class, remap = false)
public abstract class MixinItemRingEffect {
    @Shadow @Final
    private MobEffect effect;

    @Shadow @Final
    private Supplier<Integer> amplifier;


        @Overwrite
        public void tickCurio(String identifier, int index, LivingEntity livingEntity) {


            // The identifier and index arguments are never read; only the enabled flag and the
            // wearer decide what happens.
            if(((ItemRingEffect)(Object)this).isEnabled.get()){


                MobEffectInstance instance = livingEntity.m_21124_(effect);


                // An effect that is missing, or whose m_19564_() is below amplifier.get(), is
                // replaced. An equal or higher one is kept, so with an amplifier of 1 an existing
                // 0 is re-added and an existing 2 stays.
                if(instance == null || instance.m_19564_() < amplifier.get()){


                    MobEffectInstance effectInstance = new MobEffectInstance(effect, Integer.MAX_VALUE, amplifier.get(), false, false);
                    livingEntity.m_7292_(effectInstance);
                }
            }

        }


}
