// Stand-in for Epic Fight's patch of living entities: animations and rendering take-over.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotion;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.damagesource.StunType;

public abstract class LivingEntityPatch<T extends LivingEntity> extends HurtableEntityPatch<T> {
    public LivingMotion currentLivingMotion = LivingMotions.IDLE;
    private final Animator animator = new Animator();
    private AssetAccessor<? extends StaticAnimation> animation;

    public Armature getArmature() {
        return Armatures.BIPED.get();
    }

    public Animator getAnimator() {
        return animator;
    }

    /** Epic Fight plays the stun's hit animation; no animation plays here. */
    public boolean applyStun(StunType stunType, float stunTime) {
        return stunType != StunType.NONE;
    }

    /** Whether Epic Fight draws this entity with its own (patched) renderer instead of the vanilla one. */
    public boolean overrideRender() {
        return true;
    }

    /** Plays the animation here and on the clients that see the entity; the stand-in keeps the one last played. */
    public void playAnimationSynchronized(AssetAccessor<? extends StaticAnimation> animation, float transitionTimeModifier) {
        this.animation = animation;
    }

    /** The animation last played, for the host's tests. */
    public AssetAccessor<? extends StaticAnimation> playingAnimation() {
        return animation;
    }

    /** updateEntityState: the state comes from the animation running, and the stand-in runs none. */
    public void updateEntityState() {
    }
}
