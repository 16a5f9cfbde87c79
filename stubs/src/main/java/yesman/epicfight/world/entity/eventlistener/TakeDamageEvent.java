// Stand-in for Epic Fight's event of a player being attacked; a guard that parries it marks it parried.
package yesman.epicfight.world.entity.eventlistener;

import net.minecraft.world.damagesource.DamageSource;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

public class TakeDamageEvent extends PlayerEvent<ServerPlayerPatch> {
    private final DamageSource damageSource;
    private boolean parried;

    public TakeDamageEvent(ServerPlayerPatch playerPatch, DamageSource damageSource) {
        super(playerPatch);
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
}
