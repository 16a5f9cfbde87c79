// Stand-in for Minecraft's damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private static final ResourceKey<net.minecraft.core.Registry<DamageType>> DAMAGE_TYPE =
            ResourceKey.m_135788_(new ResourceLocation("damage_type"));

    static ResourceKey<DamageType> key(String type) {
        return ResourceKey.m_135785_(DAMAGE_TYPE, new ResourceLocation(type));
    }

    /**
     * A new source per call; Minecraft's fall and generic are shared instances built once per
     * level.
     */
    private static DamageSource source(String type) {
        return new DamageSource(key(type), null, null);
    }

    /** fall */
    public DamageSource m_268989_() {
        return source("fall");
    }

    /** playerAttack */
    public DamageSource m_269075_(Player player) {
        return new DamageSource(key("player_attack"), player, player);
    }

    /** generic */
    public DamageSource m_269341_() {
        return source("generic");
    }

    /** mobAttack */
    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(DamageTypes.f_268566_, mob, mob);
    }
}
