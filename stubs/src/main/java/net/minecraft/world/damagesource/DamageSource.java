// Stand-in for Minecraft's damage source: a damage type and the entities behind it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity causingEntity;

    /** directEntity: what hit (an arrow, say), which matters to nothing here */
    public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.causingEntity = causingEntity;
    }

    /** getEntity: who caused it */
    public Entity m_7639_() {
        return causingEntity;
    }

    /** is */
    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type == key;
    }

    @Override
    public String toString() {
        return "DamageSource (" + type.location() + ")";
    }
}
