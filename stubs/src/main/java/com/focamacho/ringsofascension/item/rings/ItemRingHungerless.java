// Stand-in for Rings of Ascension's hungerless ring: its wearer does not go hungry.
package com.focamacho.ringsofascension.item.rings;

import com.focamacho.ringsofascension.client.GlintRenderTypes;
import com.focamacho.ringsofascension.item.ItemRingBase;

import java.util.function.Supplier;

public class ItemRingHungerless extends ItemRingBase {
    public ItemRingHungerless(Properties properties, String tooltip, Supplier<Boolean> isEnabled, GlintRenderTypes glint) {
        super(properties, tooltip, isEnabled, glint);
    }
}
