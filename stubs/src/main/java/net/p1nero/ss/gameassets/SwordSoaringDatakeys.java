// Stand-in for Sword Soaring's skill data keys: whether the player is flying on its sword.
package net.p1nero.ss.gameassets;

import yesman.epicfight.skill.SkillDataKey;

import java.util.function.Supplier;

public class SwordSoaringDatakeys {
    private static final SkillDataKey<Boolean> FLYING_KEY = new SkillDataKey<>(false);
    public static final Supplier<SkillDataKey<Boolean>> FLYING = () -> FLYING_KEY;
}
