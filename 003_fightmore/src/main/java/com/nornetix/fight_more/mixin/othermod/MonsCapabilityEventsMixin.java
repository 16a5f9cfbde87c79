/*
 * Overwrites CapabilityEvents.onWeaponTooltip with an empty body. The method keeps its
 * @SubscribeEvent annotation and still receives ItemTooltipEvent, but it adds nothing to any
 * tooltip.
 */
package com.nornetix.fight_more.mixin.othermod;

import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.saksolm.monsterexpansion.event.CapabilityEvents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = CapabilityEvents.class, remap = false)
public class MonsCapabilityEventsMixin {

    @SubscribeEvent
    @Overwrite
    public static void onWeaponTooltip(ItemTooltipEvent event) {
        // Empty method to disable the event handler
    }
}
