// Stand-in for Cataclysm's lightning storm: strikes where it stands after its delay. The strike is not modelled.
package com.github.L_Ender.cataclysm.entity.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;

public class Lightning_Storm_Entity extends Entity {
    private static final EntityType<Lightning_Storm_Entity> TYPE = EntityType.Builder.<Lightning_Storm_Entity>createNothing(MobCategory.MISC)
            .m_20699_(1.0F, 1.0F).m_20712_("cataclysm:lightning_storm");

    private final int delay;

    /**
     * Ignores damage, hpDamage, owner and size, and never counts down delay, so nothing strikes,
     * unlike Cataclysm's.
     */
    public Lightning_Storm_Entity(Level level, double x, double y, double z, float yRot, int delay, float damage,
                                  float hpDamage, LivingEntity owner, float size) {
        super(TYPE, level);
        this.delay = delay;
        m_6034_(x, y, z);
        m_146922_(yRot);
    }

    @Override
    public String toString() {
        return "Lightning_Storm_Entity[delay=" + delay + "]";
    }
}
