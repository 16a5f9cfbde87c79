// Stand-in for Minecraft's absorption effect: 4 extra hearts' worth per level while it lasts.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class AbsorptionMobEffect extends MobEffect {
    protected AbsorptionMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        entity.m_7911_(entity.m_6103_() + 4 * (amplifier + 1));
        super.m_6385_(entity, attributes, amplifier);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        entity.m_7911_(entity.m_6103_() - 4 * (amplifier + 1));
        super.m_6386_(entity, attributes, amplifier);
    }
}
