// Stand-in for EFN's doppelganger, an animal.
package com.hm.efn.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class DoppelgangerEntity extends Animal {
    public DoppelgangerEntity(EntityType<? extends DoppelgangerEntity> type, Level level) {
        super(type, level);
    }
}
