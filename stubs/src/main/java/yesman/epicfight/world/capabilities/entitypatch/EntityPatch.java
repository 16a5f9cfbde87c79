// Stand-in for Epic Fight's per-entity capability.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.Entity;

public abstract class EntityPatch<T extends Entity> {
    protected T original;

    public void onConstructed(T entity) {
        this.original = entity;
    }

    public T getOriginal() {
        return original;
    }

    public boolean isLogicalClient() {
        return original.m_9236_().f_46443_;
    }
}
