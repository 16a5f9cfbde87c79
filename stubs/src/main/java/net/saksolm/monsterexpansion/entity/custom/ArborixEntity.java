// Stand-in for Monster Expansion's Arborix, a tamable mount whose bark soaks up the hits it takes once tamed: they take
// its absorption, never its health.
package net.saksolm.monsterexpansion.entity.custom;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class ArborixEntity extends TamableAnimal {
    public ArborixEntity(EntityType<? extends ArborixEntity> type, Level level) {
        super(type, level);
    }

    public boolean absorbDamage(float value, DamageSource source) {
        m_7911_(m_6103_() - value);
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return m_21824_() ? absorbDamage(amount, source) : super.m_6469_(source, amount);
    }
}
