// Stand-in for Rings of Ascension's effect ring: gives its wearer an effect.
package com.focamacho.ringsofascension.item.rings;

import com.focamacho.ringsofascension.client.GlintRenderTypes;
import com.focamacho.ringsofascension.item.ItemRingBase;
import net.minecraft.world.effect.MobEffect;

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
}
