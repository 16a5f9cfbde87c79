// Stand-in for Weapons of Minecraft's skill data keys.
package reascer.wom.skill;

import yesman.epicfight.skill.SkillDataKey;

import java.util.function.Supplier;

public class WOMSkillDataKeys {
    private static final SkillDataKey<Boolean> SOLAR = new SkillDataKey<>();
    /** Whether the solar weapon's Obscuridad form is active. */
    public static final Supplier<SkillDataKey<Boolean>> SOLAR_OBSCURIDAD = () -> SOLAR;
}
