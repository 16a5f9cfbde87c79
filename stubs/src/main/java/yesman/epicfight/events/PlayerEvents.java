// Stand-in for Epic Fight's player events: a player's item use lasts as long as the use key is held (its guard).
package yesman.epicfight.events;

import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@Mod.EventBusSubscriber(modid = "epicfight")
public class PlayerEvents {
    @SubscribeEvent
    public static void itemUseStartEvent(LivingEntityUseItemEvent.Start event) {
        PlayerPatch<?> playerpatch = EpicFightCapabilities.getEntityPatch(event.getEntity(), PlayerPatch.class);
        if (playerpatch != null) {
            lambda$itemUseStartEvent$10(event, playerpatch);
        }
    }

    /** The lambda's body, under the name Epic Fight's compiler gave it. */
    private static void lambda$itemUseStartEvent$10(LivingEntityUseItemEvent.Start event, PlayerPatch<?> playerpatch) {
        event.setDuration(72000);
    }
}
