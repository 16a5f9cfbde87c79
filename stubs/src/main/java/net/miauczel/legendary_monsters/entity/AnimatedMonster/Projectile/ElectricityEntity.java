// Stand-in for Legendary Monsters' electricity ball, sent off along a direction. Its flight is not modelled.
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;

public class ElectricityEntity extends Entity {
    private static final EntityType<ElectricityEntity> TYPE = EntityType.Builder.<ElectricityEntity>createNothing(MobCategory.MISC)
            .m_20699_(0.5F, 0.5F).m_20712_("legendary_monsters:electricity");

    private final float damage;

    public ElectricityEntity(LivingEntity owner, double dx, double dy, double dz, Level level, float damage, float yRot, float range) {
        super(TYPE, level);
        this.damage = damage;
        m_146922_(yRot);
        m_20334_(dx, dy, dz);
    }

    @Override
    public String toString() {
        return "ElectricityEntity[damage=" + damage + "]";
    }
}
