// Stand-in for SuperDuper's taming of any mob: the owner's UUID kept in the mob's persistent data.
package com.min01.superduper.util;

import net.minecraft.world.entity.LivingEntity;

public class SuperDuperUtil {
    private static final String OWNER = "SuperDuperOwner";

    public static void tame(LivingEntity mob, LivingEntity owner) {
        mob.getPersistentData().m_128362_(OWNER, owner.m_20148_());
    }

    public static boolean isTame(LivingEntity mob) {
        return mob.getPersistentData().m_128403_(OWNER);
    }
}
