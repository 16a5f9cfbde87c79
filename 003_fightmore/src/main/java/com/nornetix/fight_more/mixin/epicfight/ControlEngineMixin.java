/*
 * Replaces Epic Fight's handler for vanilla interaction key-mapping events with an empty static
 * method, so it does nothing with any InteractionKeyMappingTriggered event it receives.
 */
package com.nornetix.fight_more.mixin.epicfight;

import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import yesman.epicfight.client.events.engine.ControlEngine;

//禁用epicfight更改物品使用minecraft原版方式的方法

@Mixin(value = ControlEngine.Events.class, remap = false)
public class ControlEngineMixin {
    @SubscribeEvent
    @Overwrite
    public static void interactionEvent(InputEvent.InteractionKeyMappingTriggered event) {

    }
}
