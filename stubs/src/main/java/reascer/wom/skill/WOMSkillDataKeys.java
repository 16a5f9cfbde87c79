// Stand-in for Weapons of Minecraft's skill data keys.
package reascer.wom.skill;

import yesman.epicfight.skill.SkillDataKey;

import java.util.function.Supplier;

public class WOMSkillDataKeys {
    public static final Supplier<SkillDataKey<Boolean>> GUARD_POINT = key(false);
    /** Synchronised: the renderer of other players draws it. */
    public static final Supplier<SkillDataKey<Integer>> CHARGING_TIME = supplier(SkillDataKey.createIntKey(0, true));
    public static final Supplier<SkillDataKey<Integer>> STACK = key(0);
    /** Whether the solar weapon's Obscuridad form is active. */
    public static final Supplier<SkillDataKey<Boolean>> SOLAR_OBSCURIDAD = key(false);

    private static <T> Supplier<SkillDataKey<T>> key(T defaultValue) {
        return supplier(new SkillDataKey<>(defaultValue));
    }

    private static <T> Supplier<SkillDataKey<T>> supplier(SkillDataKey<T> key) {
        return () -> key;
    }
}
