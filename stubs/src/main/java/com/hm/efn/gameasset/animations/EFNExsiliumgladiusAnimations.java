// Stand-in for EFN's Exsiliumgladius animations.
package com.hm.efn.gameasset.animations;

import yesman.epicfight.api.animation.types.StaticAnimation;

public class EFNExsiliumgladiusAnimations {
    public static final StaticAnimation EXSILIUMGLADIUS_AABB = new StaticAnimation("efn", "exsiliumgladius_aabb");
}
