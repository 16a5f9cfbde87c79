// Stand-in for Epic Fight's animator. No animation plays on the stand-in host, so its pose stays the rest pose.
package yesman.epicfight.api.animation;

public class Animator {
    private final Pose pose = new Pose();

    public Pose getPose(float partialTicks) {
        return pose;
    }
}
