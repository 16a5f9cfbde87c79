// Stand-in for Saint's Dragons' rideable dragons.
package com.leon.saintsdragons.server.entity.base;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public abstract class DragonEntity extends TamableAnimal {
    protected DragonEntity(EntityType<? extends DragonEntity> type, Level level) {
        super(type, level);
    }
}
