// Stand-in for Epic Fight's animation player: the animation it plays.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;

public class AnimationPlayer {
    private AssetAccessor<? extends StaticAnimation> play;

    public void setPlayAnimation(AssetAccessor<? extends StaticAnimation> animation) {
        play = animation;
    }

    public AssetAccessor<? extends StaticAnimation> getAnimation() {
        return play;
    }
}
