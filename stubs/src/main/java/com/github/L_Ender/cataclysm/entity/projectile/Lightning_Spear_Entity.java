// Stand-in for Cataclysm's lightning spear, thrown along a direction. Its flight and strike are not modelled.
package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Lightning_Spear_Entity extends Entity {
    private static final EntityType<Lightning_Spear_Entity> TYPE = EntityType.Builder.<Lightning_Spear_Entity>createNothing(MobCategory.MISC)
            .m_20699_(0.5F, 0.5F).m_20712_("cataclysm:lightning_spear");

    public double accelerationPower;
    private final float damage;
    private float areaDamage;
    private float areaRadius;

    public Lightning_Spear_Entity(LivingEntity owner, Vec3 direction, Level level, float damage, double power) {
        super(TYPE, level);
        this.damage = damage;
        m_20334_(direction.f_82479_, direction.f_82480_, direction.f_82481_);
    }

    public void setAreaDamage(float areaDamage) {
        this.areaDamage = areaDamage;
    }

    public void setAreaRadius(float areaRadius) {
        this.areaRadius = areaRadius;
    }

    @Override
    public String toString() {
        return "Lightning_Spear_Entity[damage=" + damage + ", area " + areaDamage + " within " + areaRadius + "]";
    }
}
