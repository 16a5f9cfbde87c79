// Stand-in for Minecraft's limb swing state.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;

    /** speed */
    public float m_267731_() {
        return speed;
    }
}
