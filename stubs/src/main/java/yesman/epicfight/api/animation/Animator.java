// Stand-in for Epic Fight's animator. No animation runs on the stand-in host: its pose stays the rest pose, and its
// player keeps the animation last played.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;

public class Animator {
    private final Pose pose = new Pose();
    private final AnimationPlayer animationPlayer = new AnimationPlayer();

    public Pose getPose(float partialTicks) {
        return pose;
    }

    public void playAnimation(AssetAccessor<? extends StaticAnimation> nextAnimation, float transitionTimeModifier) {
        animationPlayer.setPlayAnimation(nextAnimation);
    }

    /** The player that plays the animation; for null, the base layer's (here the only one). */
    public AnimationPlayer getPlayerFor(AssetAccessor<? extends StaticAnimation> playingAnimation) {
        return animationPlayer;
    }
}
