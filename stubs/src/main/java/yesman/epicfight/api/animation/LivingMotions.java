// Stand-in for Epic Fight's living motions.
package yesman.epicfight.api.animation;

public enum LivingMotions implements LivingMotion {
    IDLE, WALK
}
