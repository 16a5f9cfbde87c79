// Stand-in for Minecraft's status effect.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    /** The category and colour show in the inventory's effect list, which nothing here draws. */
    protected MobEffect(MobEffectCategory category, int color) {
    }

    /** addAttributeModifiers: when the effect starts on an entity */
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
    }

    /** removeAttributeModifiers: when it ends */
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
    }

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(this));
    }
}
