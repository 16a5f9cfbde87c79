// Stand-in for Epic Fight's animations.
package yesman.epicfight.gameasset;

import yesman.epicfight.api.animation.types.StaticAnimation;

public class Animations {
    public static final StaticAnimation EVERLASTING_ALLEGIANCE_CALL = new StaticAnimation("epicfight", "biped/skill/everlasting_allegiance_call");
}
