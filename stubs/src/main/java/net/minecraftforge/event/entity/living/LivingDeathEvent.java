// Stand-in for Forge's death event; canceling it keeps the entity from dying.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingDeathEvent extends LivingEvent {
    /** source: what killed it */
    public LivingDeathEvent(LivingEntity entity, DamageSource source) {
        super(entity);
    }
}
