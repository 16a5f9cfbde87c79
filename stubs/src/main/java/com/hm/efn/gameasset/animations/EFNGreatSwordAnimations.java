// Stand-in for EFN's great sword animations.
package com.hm.efn.gameasset.animations;

import yesman.epicfight.api.animation.types.StaticAnimation;

public class EFNGreatSwordAnimations {
    public static final StaticAnimation NG_GREATSWORD_AIRSLASH_NEW = new StaticAnimation("efn", "ng_greatsword_airslash_new");
}
