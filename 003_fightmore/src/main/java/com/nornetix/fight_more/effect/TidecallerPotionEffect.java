/*
 * A mob effect with no behaviour of its own, only a category and an RGB colour.
 */
package com.nornetix.fight_more.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TidecallerPotionEffect extends MobEffect {
    public TidecallerPotionEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x2E86C1);
    }
}
