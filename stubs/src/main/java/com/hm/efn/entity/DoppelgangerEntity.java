// Stand-in for EFN's doppelganger, a tamable animal (how EFN's own doppelganger is won is not known here: it is tamed
// as the stand-in game's tamable animals are).
package com.hm.efn.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class DoppelgangerEntity extends TamableAnimal {
    public DoppelgangerEntity(EntityType<? extends DoppelgangerEntity> type, Level level) {
        super(type, level);
    }
}
