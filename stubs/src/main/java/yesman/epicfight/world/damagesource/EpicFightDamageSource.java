// Stand-in for Epic Fight's damage source: the damage of an Epic Fight attack.
package yesman.epicfight.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;

public class EpicFightDamageSource extends DamageSource {
    public EpicFightDamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
        super(type, directEntity, causingEntity);
    }
}
