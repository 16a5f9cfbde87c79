// Stand-in for Rings of Ascension's effect ring: gives its wearer an effect.
package com.focamacho.ringsofascension.item.rings;

import com.focamacho.ringsofascension.client.GlintRenderTypes;
import com.focamacho.ringsofascension.item.ItemRingBase;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import java.util.function.Supplier;

public class ItemRingEffect extends ItemRingBase {
    private final MobEffect effect;
    private final Supplier<Integer> amplifier;

    public ItemRingEffect(Properties properties, String tooltip, Supplier<Boolean> isEnabled, MobEffect effect,
                          Supplier<Integer> amplifier, GlintRenderTypes glint) {
        super(properties, tooltip, isEnabled, glint);
        this.effect = effect;
        this.amplifier = amplifier;
    }

    /** Curios' tick of the worn ring: a second of its effect, renewed each tick while the ring is enabled. */
    @Override
    public void tickCurio(String identifier, int index, LivingEntity livingEntity) {
        if (isEnabled.get()) {
            livingEntity.m_7292_(new MobEffectInstance(effect, 20, amplifier.get()));
        }
    }
}
