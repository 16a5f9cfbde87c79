// Stand-in for Epic Fight's patch of entities that can be hurt.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.LivingEntity;

public abstract class HurtableEntityPatch<T extends LivingEntity> extends EntityPatch<T> {
}
