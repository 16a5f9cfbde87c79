// Stand-in for Cataclysm's spark, shot from its owner. Its flight and strike are not modelled.
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Spark_Entity extends Entity {
    private static final EntityType<Spark_Entity> TYPE = EntityType.Builder.<Spark_Entity>createNothing(MobCategory.MISC)
            .m_20699_(0.3F, 0.3F).m_20712_("cataclysm:spark");

    private float damage;
    private float areaDamage;
    private float areaRadius;
    private float hpDamage;

    public Spark_Entity(Level level, LivingEntity owner) {
        super(TYPE, level);
        m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public void setAreaDamage(float areaDamage) {
        this.areaDamage = areaDamage;
    }

    public void setAreaRadius(float areaRadius) {
        this.areaRadius = areaRadius;
    }

    public void setHpDamage(float hpDamage) {
        this.hpDamage = hpDamage;
    }

    /** shoot: off along the direction at the velocity (the stand-in does not scatter by the inaccuracy) */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(x, y, z).m_82541_();
        m_20334_(direction.f_82479_ * velocity, direction.f_82480_ * velocity, direction.f_82481_ * velocity);
    }

    @Override
    public String toString() {
        return "Spark_Entity[damage=" + damage + ", area " + areaDamage + " within " + areaRadius + ", hp " + hpDamage + "]";
    }
}
