// Stand-in for Minecraft's model part: its pose (no cubes are kept).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import org.joml.Quaternionf;

public class ModelPart {
    /** x, y, z, xRot, yRot, zRot */
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    private final PartPose initialPose;

    public ModelPart(PartPose pose) {
        initialPose = pose;
        // Only the pose's offset is copied, unlike the game, whose baked parts also start at the
        // pose's rotation.
        f_104200_ = pose.f_171405_;
        f_104201_ = pose.f_171406_;
        f_104202_ = pose.f_171407_;
    }

    /** getInitialPose */
    public PartPose m_233566_() {
        return initialPose;
    }

    /** copyFrom */
    public void m_104315_(ModelPart part) {
        f_104200_ = part.f_104200_;
        f_104201_ = part.f_104201_;
        f_104202_ = part.f_104202_;
        f_104203_ = part.f_104203_;
        f_104204_ = part.f_104204_;
        f_104205_ = part.f_104205_;
    }

    /** translateAndRotate */
    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
    }
}
