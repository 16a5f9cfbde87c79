// Stand-in for Epic Fight's patch of living entities: animations and rendering take-over.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityPatch<T extends LivingEntity> extends HurtableEntityPatch<T> {
    /** Whether Epic Fight draws this entity with its own (patched) renderer instead of the vanilla one. */
    public boolean overrideRender() {
        return true;
    }
}
