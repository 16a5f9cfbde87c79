/*
 * Swaps each float constant 2.0 inside WOMLivingEntityEvents.itemAttributeModifiers for 1.0,
 * because @ModifyConstant without an ordinal matches every such constant.
 */
package com.nornetix.fight_more.mixin.wom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

import reascer.wom.events.WOMLivingEntityEvents;

@Mixin(value = WOMLivingEntityEvents.class, remap = false)
public class WOMLivingEntityEventsMixin {

    // Find the ConstantFloat instruction that sets stamina multiplier
    @ModifyConstant(
        method = "itemAttributeModifiers(Lnet/minecraftforge/event/ItemAttributeModifierEvent;)V",
        constant = @Constant(floatValue = 2.0F),
        remap = false
    )
    private static float modifyStaminaMultiplier(float original) {
        // The original value is ignored, so every matched 2.0 becomes exactly 1.0.
        return 1.0F;
    }
}
