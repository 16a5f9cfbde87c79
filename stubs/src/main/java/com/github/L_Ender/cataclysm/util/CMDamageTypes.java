// Stand-in for Cataclysm's damage types.
package com.github.L_Ender.cataclysm.util;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class CMDamageTypes {
    /** Lightning damage caused by a mob (or player). */
    public static DamageSource causeLightningMobDamage(LivingEntity attacker) {
        return new DamageSource(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("damage_type")),
                new ResourceLocation("cataclysm", "lightning")), attacker, attacker);
    }
}
