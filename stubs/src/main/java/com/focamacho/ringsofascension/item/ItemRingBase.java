// Stand-in for Rings of Ascension's ring: a curio, one to a stack, that can be switched off in its config.
package com.focamacho.ringsofascension.item;

import com.focamacho.ringsofascension.client.GlintRenderTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

import java.util.function.Supplier;

public class ItemRingBase extends Item implements ICurioItem {
    public final Supplier<Boolean> isEnabled;

    /** tooltip and glint: the ring's description key and shine, which nothing here draws */
    public ItemRingBase(Properties properties, String tooltip, Supplier<Boolean> isEnabled, GlintRenderTypes glint) {
        super(properties);
        this.isEnabled = isEnabled;
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        tickCurio(slotContext.identifier(), slotContext.index(), slotContext.entity());
    }

    /** The ring's own tick while worn: nothing for a plain ring. */
    public void tickCurio(String identifier, int index, LivingEntity livingEntity) {
    }
}
