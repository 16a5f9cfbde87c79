// Stand-in for Minecraft's damage type keys.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public interface DamageTypes {
    /** MOB_ATTACK */
    ResourceKey<DamageType> f_268566_ = DamageSources.key("mob_attack");
    /** GENERIC_KILL: /kill */
    ResourceKey<DamageType> f_286979_ = DamageSources.key("generic_kill");
}
