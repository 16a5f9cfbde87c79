// Stand-in for Rings of Ascension's ring: a curio, one to a stack, that can be switched off in its config.
package com.focamacho.ringsofascension.item;

import com.focamacho.ringsofascension.client.GlintRenderTypes;
import net.minecraft.world.item.Item;

import java.util.function.Supplier;

public class ItemRingBase extends Item {
    public final Supplier<Boolean> isEnabled;

    /** tooltip and glint: the ring's description key and shine, which nothing here draws */
    public ItemRingBase(Properties properties, String tooltip, Supplier<Boolean> isEnabled, GlintRenderTypes glint) {
        super(properties);
        this.isEnabled = isEnabled;
    }
}
