// Stand-in for Weapons of Minecraft's Agony animations.
package reascer.wom.gameasset.animations.weapons;

import yesman.epicfight.api.animation.types.StaticAnimation;

/**
 * Two Agony air attack animations under wom.
 */
public class AnimsAgony {
    public static final StaticAnimation AGONY_AIR_ATTACK_1 = new StaticAnimation("wom", "agony_air_attack_1");
    public static final StaticAnimation AGONY_AIR_ATTACK_4 = new StaticAnimation("wom", "agony_air_attack_4");
}
