/*
 * Sends a particle packet to an entity and to everyone tracking it when the entity takes an Epic
 * Fight hit of at least MIN_DAMAGE. The packet's count grows with the damage. LOWEST priority
 * makes this handler read the amount after other listeners have changed it.
 */
package com.nornetix.fight_more.events;

import com.nornetix.fight_more.network.ModNetwork;
import com.nornetix.fight_more.network.VisualityHitParticlesPacket;

import net.minecraft.util.Mth;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

import yesman.epicfight.world.damagesource.EpicFightDamageSource;

@Mod.EventBusSubscriber(modid = "fight_more")
public final class VisualityHitParticleEvents {

    /** Epic Fight hits dealing less damage than this spawn no particles. */
    private static final float MIN_DAMAGE = 3F;
    /** Upper bound of particle bursts sent to the entity and its trackers (clamped 1–6). */
    private static final int MAX_PARTICLES = 6;

    private VisualityHitParticleEvents() {
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingDamage(LivingDamageEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) {
            return;
        }
        // Damage from any source that is not an EpicFightDamageSource is ignored.
        if (!(event.getSource() instanceof EpicFightDamageSource)) {
            return;
        }
        float damage = event.getAmount();
        if (damage < MIN_DAMAGE) {
            return;
        }
        // Damage divided by MIN_DAMAGE goes through m_14167_ and is then bounded to
        // 1..MAX_PARTICLES. For example, damage 3 gives 1, while damage 30 gives 10, which is
        // bounded to 6.
        int count = Mth.m_14045_(Mth.m_14167_(damage / MIN_DAMAGE), 1, MAX_PARTICLES);
        ModNetwork.INSTANCE.send(
                PacketDistributor.TRACKING_ENTITY_AND_SELF.with(event::getEntity),
                new VisualityHitParticlesPacket(event.getEntity().m_19879_(), count));
    }
}
