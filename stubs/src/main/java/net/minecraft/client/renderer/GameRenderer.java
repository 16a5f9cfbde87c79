// Stand-in for Minecraft's game renderer: its main camera, at the camera entity's eyes and turned as it is.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3f;

public class GameRenderer {
    private final Minecraft minecraft;

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** getMainCamera */
    public Camera m_109153_() {
        Entity entity = minecraft.m_91288_();
        float pitch = (float) Math.toRadians(entity.m_146909_());
        float yaw = (float) Math.toRadians(-entity.m_146908_());
        return new Camera(entity.m_20299_(1.0F), new Vector3f((float) (Math.sin(yaw) * Math.cos(pitch)), (float) -Math.sin(pitch),
                (float) (Math.cos(yaw) * Math.cos(pitch))));
    }
}
