// Stand-in for Epic Fight's control engine: its listener for the game's clicks.
package yesman.epicfight.client.events.engine;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public class ControlEngine {
    @Mod.EventBusSubscriber(modid = "epicfight", value = Dist.CLIENT)
    public static class Events {
        /** In battle mode an attack click is Epic Fight's: the game's attack is cancelled and the hand does not swing. */
        @SubscribeEvent
        public static void interactionEvent(InputEvent.InteractionKeyMappingTriggered event) {
            LocalPlayerPatch patch = EpicFightCapabilities.getEntityPatch(Minecraft.m_91087_().f_91074_, LocalPlayerPatch.class);
            if (event.isAttack() && patch != null && patch.isEpicFightMode() && patch.canPlayAttackAnimation()) {
                event.setSwingHand(false);
                event.setCanceled(true);
            }
        }
    }
}
