// Stand-in for Cataclysm's screen shake: an entity that shakes the cameras near it.
package com.github.L_Ender.cataclysm.entity.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ScreenShake_Entity extends Entity {
    private static final EntityType<ScreenShake_Entity> TYPE = EntityType.Builder.<ScreenShake_Entity>createNothing(MobCategory.MISC)
            .m_20699_(0.0F, 0.0F).m_20712_("cataclysm:screen_shake");

    private ScreenShake_Entity(Level level, Vec3 position) {
        super(TYPE, level);
        m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
    }

    /** Puts a shake of the given radius, magnitude and length (plus fade) into the level. */
    public static void ScreenShake(Level level, Vec3 position, float radius, float magnitude, int duration, int fadeDuration) {
        level.m_7967_(new ScreenShake_Entity(level, position));
    }
}
