/*
 * Overwrites SailEntity.getSpeedModifier to return the constant 3.0f, ignoring any state the sail
 * entity holds.
 */
package com.nornetix.fight_more.mixin.othermod;

import com.fruityspikes.whaleborne.server.entities.SailEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = SailEntity.class,remap = false)
public class SailEntityMixin {

    @Overwrite
    public float getSpeedModifier() {
        return 3.0f;
    }
}
