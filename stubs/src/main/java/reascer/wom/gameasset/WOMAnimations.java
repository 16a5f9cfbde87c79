// Stand-in for Weapons of Minecraft's animations.
package reascer.wom.gameasset;

import yesman.epicfight.api.animation.types.StaticAnimation;

/**
 * Three wom animations, each named by the wom namespace and a path.
 */
public class WOMAnimations {
    public static final StaticAnimation BIPED_SWIM_BUTTERFLY = new StaticAnimation("wom", "biped_swim_butterfly");
    public static final StaticAnimation TORMENT_AIRSLAM = new StaticAnimation("wom", "torment_airslam");
    public static final StaticAnimation TORMENT_CHARGED_ATTACK_1 = new StaticAnimation("wom", "torment_charged_attack_1");
}
