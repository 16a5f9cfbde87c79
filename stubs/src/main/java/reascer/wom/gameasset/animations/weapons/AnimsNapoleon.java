// Stand-in for Weapons of Minecraft's Napoleon animations.
package reascer.wom.gameasset.animations.weapons;

import yesman.epicfight.api.animation.types.StaticAnimation;

/**
 * Napoleon reload and shoot animations under wom.
 */
public class AnimsNapoleon {
    public static final StaticAnimation NAPOLEON_RELOAD_1 = new StaticAnimation("wom", "napoleon_reload_1");
    public static final StaticAnimation NAPOLEON_WATERLOW_SHOOT = new StaticAnimation("wom", "napoleon_waterlow_shoot");
}
