// Stand-in for Epic Fight's patch of projectiles.
package yesman.epicfight.world.capabilities.projectile;

import net.minecraft.world.entity.projectile.Projectile;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

public abstract class ProjectilePatch<T extends Projectile> extends EntityPatch<T> {
    protected abstract void setMaxStrikes(T projectile, int maxStrikes);

    public abstract EpicFightDamageSource createEpicFightDamageSource();
}
