// Stand-in for Epic Fight's damage source: the damage of an Epic Fight attack, with the stun it deals and its extra damages.
package yesman.epicfight.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;

import java.util.HashSet;
import java.util.Set;

public class EpicFightDamageSource extends DamageSource {
    private StunType stunType = StunType.NONE;
    private final Set<ExtraDamageInstance> extraDamages = new HashSet<>();

    public EpicFightDamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
        super(type, directEntity, causingEntity);
    }

    public StunType getStunType() {
        return stunType;
    }

    public EpicFightDamageSource setStunType(StunType stunType) {
        this.stunType = stunType;
        return this;
    }

    public EpicFightDamageSource addExtraDamage(ExtraDamageInstance extraDamage) {
        extraDamages.add(extraDamage);
        return this;
    }

    public Set<ExtraDamageInstance> getExtraDamages() {
        return extraDamages;
    }
}
