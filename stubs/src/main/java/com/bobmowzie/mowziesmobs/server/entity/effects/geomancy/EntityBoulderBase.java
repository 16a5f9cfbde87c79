// Stand-in for Mowzie's Mobs' boulders, raised by the earthrend gauntlet.
package com.bobmowzie.mowziesmobs.server.entity.effects.geomancy;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityBoulderBase extends Entity {
    public EntityBoulderBase(EntityType<? extends EntityBoulderBase> type, Level level) {
        super(type, level);
    }
}
