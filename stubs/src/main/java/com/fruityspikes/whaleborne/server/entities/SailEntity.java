// Stand-in for Whaleborne's sail: mounted on a whale, it adds to the whale's speed.
package com.fruityspikes.whaleborne.server.entities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SailEntity extends Entity {
    public SailEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    /** A mounted sail pushes its whale; a loose one does nothing. */
    public float getSpeedModifier() {
        return m_20202_() != null ? 1.5F : 0.0F;
    }
}
