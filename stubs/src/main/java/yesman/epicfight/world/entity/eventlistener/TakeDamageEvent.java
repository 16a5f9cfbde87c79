// Stand-in for Epic Fight's event of a player being attacked; a guard that parries it marks it parried.
package yesman.epicfight.world.entity.eventlistener;

import net.minecraft.world.damagesource.DamageSource;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

public class TakeDamageEvent extends PlayerEvent<ServerPlayerPatch> {
    private final DamageSource damageSource;
    private boolean parried;

    public TakeDamageEvent(ServerPlayerPatch playerpatch, DamageSource damageSource, float damage) {
        super(playerpatch);
        this.damageSource = damageSource;
    }

    public DamageSource getDamageSource() {
        return damageSource;
    }

    public boolean isParried() {
        return parried;
    }

    public void setParried(boolean parried) {
        this.parried = parried;
    }

    /** A hit about to land (Forge's attack event). */
    public static class Attack extends TakeDamageEvent {
        public Attack(ServerPlayerPatch playerpatch, DamageSource damageSource, float damage) {
            super(playerpatch, damageSource, damage);
        }
    }
}
