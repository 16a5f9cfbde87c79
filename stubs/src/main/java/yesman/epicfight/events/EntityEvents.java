// Stand-in for Epic Fight's entity events: each living entity's tick runs its patch's; a hit on a player is heard by its
// patch's listeners; a player that starts tracking another is sent its mode.
package yesman.epicfight.events;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.entity.eventlistener.PlayerEventListener;
import yesman.epicfight.world.entity.eventlistener.TakeDamageEvent;

@Mod.EventBusSubscriber(modid = "epicfight")
public class EntityEvents {
    /** A hit on a server player: its patch's take-damage listeners hear of it first (a guard marks it parried). */
    @SubscribeEvent
    public static void attackEvent(LivingAttackEvent event) {
        ServerPlayerPatch playerpatch = EpicFightCapabilities.getEntityPatch(event.getEntity(), ServerPlayerPatch.class);
        if (playerpatch != null) {
            playerpatch.getEventListener().triggerEvents(PlayerEventListener.EventType.TAKE_DAMAGE_EVENT_ATTACK,
                    new TakeDamageEvent.Attack(playerpatch, event.getSource(), event.getAmount()));
        }
    }

    @SubscribeEvent
    public static void updateEvent(LivingEvent.LivingTickEvent event) {
        LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(event.getEntity(), LivingEntityPatch.class);
        if (patch != null) {
            patch.tick(event);
        }
    }

    @SubscribeEvent
    public static void trackingEvent(PlayerEvent.StartTracking event) {
        ServerPlayerPatch playerpatch = EpicFightCapabilities.getEntityPatch(event.getTarget(), ServerPlayerPatch.class);
        if (playerpatch != null) {
            playerpatch.onStartTracking((ServerPlayer) event.getEntity());
        }
    }
}
