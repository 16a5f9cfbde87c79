// Stand-in for Epic Fight's maths helpers.
package yesman.epicfight.api.utils.math;

import com.mojang.blaze3d.vertex.PoseStack;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class MathUtils {
    /** Multiplies the pose stack's top by the matrix. */
    public static void mulStack(PoseStack poseStack, OpenMatrix4f matrix) {
        Matrix4f m = matrix.toMojangMatrix();
        poseStack.m_85850_().m_252922_().mul(m);
        poseStack.m_85850_().m_252943_().mul(new Matrix3f(m));
    }
}
