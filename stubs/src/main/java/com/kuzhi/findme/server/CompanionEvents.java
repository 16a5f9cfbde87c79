// Stand-in for Find Me's server events.
package com.kuzhi.findme.server;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CompanionEvents {
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
            CompanionManager.tickPlayerSafety(player);
        }
    }

    /** The new player takes over the old one's data. */
    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        event.getEntity().getPersistentData().m_128365_("find_me", event.getOriginal().getPersistentData().m_128469_("find_me"));
    }

    @SubscribeEvent
    public void onAnimalTame(AnimalTameEvent event) {
        if (event.getTamer() instanceof ServerPlayer player) {
            CompanionManager.autoRegisterTamedCompanion(player, event.getAnimal());
        }
    }
}
