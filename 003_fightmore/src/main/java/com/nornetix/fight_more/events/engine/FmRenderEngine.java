/*
 * Registers Epic Fight item renderers on the client mod bus by mapping six item ids to renderer
 * constructor references. Epic Fight calls each reference as a factory; RenderGesetz and
 * RenderHerrscher take the item's JsonElement there. LOWEST priority runs these registrations
 * after other listeners of the same event.
 */
package com.nornetix.fight_more.events.engine;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.api.client.forgeevent.PatchedRenderersEvent;

@OnlyIn(value = Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "fight_more",bus = Mod.EventBusSubscriber.Bus.MOD,value = Dist.CLIENT)
public class FmRenderEngine {
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerRenderer(PatchedRenderersEvent.RegisterItemRenderer event) {
        event.addItemRenderer(ResourceLocation.fromNamespaceAndPath("fight_more", "solar"), RenderSolar::new);
        event.addItemRenderer(ResourceLocation.fromNamespaceAndPath("fight_more", "satsujin"), RenderSatsujin::new);
        event.addItemRenderer(ResourceLocation.fromNamespaceAndPath("fight_more", "moonless"), RenderMoonless::new);
        event.addItemRenderer(ResourceLocation.fromNamespaceAndPath("fight_more", "gesetz"), RenderGesetz::new);
        event.addItemRenderer(ResourceLocation.fromNamespaceAndPath("fight_more", "herrscher"), RenderHerrscher::new);
        // This is the only id registered outside the fight_more namespace.
        event.addItemRenderer(ResourceLocation.fromNamespaceAndPath("dungeons_and_combat", "oath_sword"), RenderOath::new);
    }
}
