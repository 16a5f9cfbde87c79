// Stand-in for Weapons of Minecraft's skill data keys.
package reascer.wom.skill;

import yesman.epicfight.skill.SkillDataKey;

import java.util.function.Supplier;

public class WOMSkillDataKeys {
    public static final Supplier<SkillDataKey<Boolean>> GUARD_POINT = key();
    public static final Supplier<SkillDataKey<Integer>> CHARGING_TIME = key();
    public static final Supplier<SkillDataKey<Integer>> STACK = key();

    private static <T> Supplier<SkillDataKey<T>> key() {
        SkillDataKey<T> key = new SkillDataKey<>();
        return () -> key;
    }
}
