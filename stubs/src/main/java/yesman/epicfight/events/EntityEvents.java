// Stand-in for Epic Fight's entity events: each living entity's tick runs its patch's; a hit on a player is heard by its
// patch's listeners; an Epic Fight hit adds its extra damages and stuns; a player that starts tracking another is sent its mode;
// a server player's new main hand item is given to its patch.
package yesman.epicfight.events;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;
import yesman.epicfight.world.damagesource.ExtraDamageInstance;
import yesman.epicfight.world.entity.eventlistener.DodgeSuccessEvent;
import yesman.epicfight.world.entity.eventlistener.PlayerEventListener;
import yesman.epicfight.world.entity.eventlistener.TakeDamageEvent;

@Mod.EventBusSubscriber(modid = "epicfight")
public class EntityEvents {
    /**
     * A hit on a server player: its patch's take-damage listeners hear of it first (a guard blocks it, and marks it
     * parried); else, in a dodge's invulnerable frames, it misses and the dodge succeeds.
     */
    @SubscribeEvent
    public static void attackEvent(LivingAttackEvent event) {
        ServerPlayerPatch playerpatch = EpicFightCapabilities.getEntityPatch(event.getEntity(), ServerPlayerPatch.class);
        if (playerpatch != null) {
            PlayerEventListener listener = playerpatch.getEventListener();
            if (listener.triggerEvents(PlayerEventListener.EventType.TAKE_DAMAGE_EVENT_ATTACK,
                    new TakeDamageEvent.Attack(playerpatch, event.getSource(), event.getAmount()))) {
                event.setCanceled(true);
            } else if (playerpatch.getEntityState().invulnerable()) {
                event.setCanceled(true);
                listener.triggerEvents(PlayerEventListener.EventType.DODGE_SUCCESS_EVENT, new DodgeSuccessEvent(playerpatch));
            }
        }
    }

    /**
     * An Epic Fight hit adds its extra damages, each from the base damage and the attacker's held item, and stuns the
     * patched entity it lands on by its stun type: a long stun lasts 0.83 seconds.
     */
    @SubscribeEvent
    public static void hurtEvent(LivingHurtEvent event) {
        LivingEntityPatch<?> hitpatch = EpicFightCapabilities.getEntityPatch(event.getEntity(), LivingEntityPatch.class);
        if (event.getSource() instanceof EpicFightDamageSource source) {
            float baseDamage = event.getAmount();
            if (source.m_7639_() instanceof LivingEntity attacker) {
                for (ExtraDamageInstance extraDamage : source.getExtraDamages()) {
                    event.setAmount(event.getAmount() + extraDamage.get(attacker, attacker.m_21205_(), event.getEntity(), baseDamage));
                }
            }
            if (hitpatch != null) {
                hitpatch.applyStun(source.getStunType(), 0.83F);
            }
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
    public static void equipChangeEvent(LivingEquipmentChangeEvent event) {
        ServerPlayerPatch playerpatch = EpicFightCapabilities.getEntityPatch(event.getEntity(), ServerPlayerPatch.class);
        if (playerpatch != null && event.getSlot() == EquipmentSlot.MAINHAND) {
            playerpatch.updateHeldItem(EpicFightCapabilities.getItemStackCapability(event.getFrom()),
                    EpicFightCapabilities.getItemStackCapability(event.getTo()), event.getFrom(), event.getTo(), InteractionHand.MAIN_HAND);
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
