// Stand-in for Epic Fight's patch of living entities: its state, stuns, animations and rendering take-over.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotion;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.damagesource.StunType;

public abstract class LivingEntityPatch<T extends LivingEntity> extends HurtableEntityPatch<T> {
    public LivingMotion currentLivingMotion = LivingMotions.IDLE;
    private final Animator animator = new Animator();
    protected EntityState state = EntityState.DEFAULT_STATE;
    private int stateTicks;

    public Armature getArmature() {
        return Armatures.BIPED.get();
    }

    public Animator getAnimator() {
        return animator;
    }

    /** Whether Epic Fight draws this entity with its own (patched) renderer instead of the vanilla one. */
    public boolean overrideRender() {
        return true;
    }

    /** Plays the animation here and on the clients that see the entity (the stand-in plays it here). */
    public void playAnimationSynchronized(AssetAccessor<? extends StaticAnimation> animation, float transitionTimeModifier) {
        animator.playAnimation(animation, transitionTimeModifier);
    }

    /** updateEntityState: the state comes from the animation running, and the stand-in runs none. */
    public void updateEntityState() {
    }

    public EntityState getEntityState() {
        return state;
    }

    /** The stun's hit animation: the entity is hurt for stunTime seconds. NONE stuns nothing. */
    public boolean applyStun(StunType stunType, float stunTime) {
        if (stunType == StunType.NONE) {
            return false;
        }
        holdState(EntityState.HIT, Math.round(stunTime * 20.0F));
        return true;
    }

    /** The state an animation keeps for its ticks (a hit's stun, a dodge's invulnerable frames), then the default one. */
    public void holdState(EntityState state, int ticks) {
        this.state = state;
        stateTicks = ticks;
    }

    /** Each living tick of the entity, on its side. */
    public void tick(LivingEvent.LivingTickEvent event) {
        if (!isLogicalClient()) {
            serverTick(event);
        }
    }

    /** The animation's state runs out. */
    public void serverTick(LivingEvent.LivingTickEvent event) {
        if (stateTicks > 0 && --stateTicks == 0) {
            state = EntityState.DEFAULT_STATE;
        }
    }
}
