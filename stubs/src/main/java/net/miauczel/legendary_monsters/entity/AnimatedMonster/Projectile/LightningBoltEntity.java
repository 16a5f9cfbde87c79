// Stand-in for Legendary Monsters' lightning bolt: strikes where it stands after its delay (not modelled).
package net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;

public class LightningBoltEntity extends Entity {
    private static final EntityType<LightningBoltEntity> TYPE = EntityType.Builder.<LightningBoltEntity>createNothing(MobCategory.MISC)
            .m_20699_(1.0F, 1.0F).m_20712_("legendary_monsters:lightning_bolt");

    private final int delay;

    public LightningBoltEntity(Level level, double x, double y, double z, float yRot, int delay, LivingEntity caster,
                               int lifetime, float damage) {
        super(TYPE, level);
        this.delay = delay;
        m_6034_(x, y, z);
        m_146922_(yRot);
    }

    @Override
    public String toString() {
        return "LightningBoltEntity[delay=" + delay + "]";
    }
}
