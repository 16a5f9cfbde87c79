/*
 * Copies an Epic Fight armature pose onto six parts of a HumanoidModel, so that model parts follow
 * the animated skeleton. bind first works out the root delta and the vanilla model-space anchor
 * and snapshots the six parts. For each part it then finds the paired joint, builds a local matrix
 * with localTransform, and writes the decomposed translation and Euler angles back into the part.
 * copyOverlays then syncs the player overlay parts. pushAnchor applies the matching forward
 * transform to a PoseStack, and the Snapshot that bind returns puts the parts back through restore
 * afterwards.
 */
package com.nornetix.fight_more.client.geoarmorfix;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

/**
 * 把骨架姿态搬运到 HumanoidModel 的各 ModelPart 上。局部姿态：
 * <pre>
 *   local = preAnchor⁻¹ · rootDelta⁻¹ · jointPose · jointToOrigin · preAnchor · R_rest
 * </pre>
 */
public final class ArmatureBinder {

    /** 保存头/身/臂/腿六个部件的位姿，用于之后恢复。 */
    public static final class Snapshot {
        /**
         * Holds six floats for each of six parts; part i uses slots i*6 through i*6+5, so part 3
         * covers 18 to 23 and part 5 ends at index 35.
         */
        private final float[] values = new float[36];
        /**
         * Stays false on a Snapshot that bind returns early, which makes restore a no-op, so an
         * aborted bind leaves the model untouched.
         */
        private boolean taken;

        /**
         * Must run before any part is overwritten, and each index passed to store must match the
         * one that restore passes to load for the same part.
         */
        void capture(HumanoidModel<?> m) {
            store(0, m.f_102808_);
            store(1, m.f_102810_);
            store(2, m.f_102811_);
            store(3, m.f_102812_);
            store(4, m.f_102813_);
            store(5, m.f_102814_);
            this.taken = true;
        }

        private void store(int i, ModelPart p) {
            int o = i * 6;
            values[o] = p.f_104200_;
            values[o + 1] = p.f_104201_;
            values[o + 2] = p.f_104202_;
            values[o + 3] = p.f_104203_;
            values[o + 4] = p.f_104204_;
            values[o + 5] = p.f_104205_;
        }

        private void load(int i, ModelPart p) {
            int o = i * 6;
            p.f_104200_ = values[o];
            p.f_104201_ = values[o + 1];
            p.f_104202_ = values[o + 2];
            p.f_104203_ = values[o + 3];
            p.f_104204_ = values[o + 4];
            p.f_104205_ = values[o + 5];
        }

        public void restore(HumanoidModel<?> m) {
            if (!taken) return;
            load(0, m.f_102808_);
            load(1, m.f_102810_);
            load(2, m.f_102811_);
            load(3, m.f_102812_);
            load(4, m.f_102813_);
            load(5, m.f_102814_);
            // Overlay parts are re-synced after the restore so they return to the restored pose as
            // well.
            copyOverlays(m);
        }
    }

    private ArmatureBinder() {
    }

    /** 把玩家模型的覆盖层同步到对应部件。 */
    private static void copyOverlays(HumanoidModel<?> model) {
        // Only player models have the overlay parts; other humanoid models are left as they are.
        if (model instanceof PlayerModel<?> player) {
            player.f_102809_.m_104315_(model.f_102808_); // hat
            player.f_103378_.m_104315_(model.f_102810_); // jacket
            player.f_103375_.m_104315_(model.f_102811_); // rightSleeve
            player.f_103374_.m_104315_(model.f_102812_); // leftSleeve
            player.f_103377_.m_104315_(model.f_102813_); // rightPants
            player.f_103376_.m_104315_(model.f_102814_); // leftPants
        }
    }

    /** push 正向锚点模型变换：root 变换 → 原版模型空间(Y 偏移 1.501) → X/Y 翻转。 */
    public static void pushAnchor(PoseStack ps, Armature armature, OpenMatrix4f[] poses) {
        // Opens a new stack entry that this method does not close, so the caller has to pop it
        // after drawing.
        ps.m_85836_();
        OpenMatrix4f rootDelta = rootDelta(armature, poses);
        // When no root delta can be found, the root transform is skipped and only the offset and
        // the flip are applied.
        if (rootDelta != null) MathUtils.mulStack(ps, rootDelta);
        ps.m_252880_(0.0F, VANILLA_MODEL_OFFSET, 0.0F);
        // This is the same translate-then-flip that vanillaModelSpace builds as a matrix, so parts
        // bound through preAnchor line up under this stack.
        ps.m_85841_(-1.0F, -1.0F, 1.0F);
    }

    /** 把骨架贴进 model，返回绑定前的快照。 */
    public static Snapshot bind(HumanoidModel<?> model, Armature armature, OpenMatrix4f[] poses) {
        Snapshot snap = new Snapshot();
        // Every early return hands back an untaken Snapshot, so a caller may call restore on it
        // unconditionally.
        if (model == null || armature == null || poses == null) return snap;

        OpenMatrix4f rootDelta = rootDelta(armature, poses);
        if (rootDelta == null) return snap;
        // A singular root delta cannot be undone, so the bind is abandoned before the model is
        // touched.
        OpenMatrix4f invRootDelta = OpenMatrix4f.invert(rootDelta, null);
        if (invRootDelta == null) return snap;

        OpenMatrix4f preAnchor = vanillaModelSpace(); // 含 X/Y 翻转
        OpenMatrix4f invPreAnchor = OpenMatrix4f.invert(preAnchor, null);
        if (invPreAnchor == null) return snap;
        OpenMatrix4f.mul(invPreAnchor, invRootDelta, invPreAnchor); // invPreAnchor = preAnchor⁻¹ · rootDelta⁻¹

        // Captured only after all matrices are ready and before the first apply, so the snapshot
        // holds the pre-bind pose.
        snap.capture(model);
        // Each part is paired with one joint by name; a missing joint leaves only that part at its
        // current pose rather than failing the whole bind.
        apply(model.f_102808_, armature, poses, invPreAnchor, preAnchor, JOINT_HEAD);
        apply(model.f_102810_, armature, poses, invPreAnchor, preAnchor, JOINT_BODY);
        apply(model.f_102811_, armature, poses, invPreAnchor, preAnchor, JOINT_RIGHT_ARM);
        apply(model.f_102812_, armature, poses, invPreAnchor, preAnchor, JOINT_LEFT_ARM);
        apply(model.f_102813_, armature, poses, invPreAnchor, preAnchor, JOINT_RIGHT_LEG);
        apply(model.f_102814_, armature, poses, invPreAnchor, preAnchor, JOINT_LEFT_LEG);

        // Runs after all six parts are posed, so each overlay takes the final pose.
        copyOverlays(model);
        return snap;
    }

    /** 取实体渲染器当前的人形模型，非人形时返回 null。 */
    public static HumanoidModel<?> humanoidModelOf(LivingEntity living) {
        // Looks up the entity's renderer through the client's dispatcher; a non-living renderer
        // and a non-humanoid model both fall through to null.
        EntityRenderer<? super LivingEntity> er = Minecraft.m_91087_().m_91290_().m_114382_(living);
        if (er instanceof LivingEntityRenderer<?, ?> ler) {
            EntityModel<?> model = ler.m_7200_();
            if (model instanceof HumanoidModel<?> hm) return hm;
        }
        return null;
    }

    /**
     * Returns the Root joint's pose times its to-origin matrix. It returns null when the armature
     * has no Root joint, when that joint's id lies outside poses, or when its pose entry is null.
     */
    private static OpenMatrix4f rootDelta(Armature armature, OpenMatrix4f[] poses) {
        if (armature == null || poses == null) return null;
        Joint root = armature.searchJointByName(JOINT_ROOT);
        if (root == null || root.getId() < 0 || root.getId() >= poses.length) return null;
        OpenMatrix4f rootPose = poses[root.getId()];
        if (rootPose == null) return null;
        return OpenMatrix4f.mul(rootPose, root.getToOrigin(), null);
    }

    /**
     * 组装 local = invPreAnchor · jointPose · jointToOrigin · preAnchor · R_rest。
     */
    static OpenMatrix4f localTransform(OpenMatrix4f invPreAnchor, OpenMatrix4f jointPose,
                                       OpenMatrix4f jointToOrigin, OpenMatrix4f preAnchor, OpenMatrix4f restPose) {
        // Multiplied left to right starting from invPreAnchor, reusing local as the destination;
        // the order matters because matrix products do not commute.
        OpenMatrix4f local = OpenMatrix4f.mul(invPreAnchor, jointPose, null);
        OpenMatrix4f.mul(local, jointToOrigin, local);
        // With an identity root delta, joint pose and to-origin, this reduces to preAnchor⁻¹ ·
        // preAnchor · restPose, so local equals the part's rest pose alone.
        OpenMatrix4f.mul(local, preAnchor, local);
        OpenMatrix4f.mul(local, restPose, local);
        return local;
    }

    private static void apply(ModelPart part, Armature armature, OpenMatrix4f[] poses,
                              OpenMatrix4f invPreAnchor, OpenMatrix4f preAnchor, String jointName) {
        // A null part, a missing joint, an out-of-range id or a null pose returns silently and
        // leaves the part's fields unchanged.
        if (part == null) return;
        Joint joint = armature.searchJointByName(jointName);
        if (joint == null || joint.getId() < 0 || joint.getId() >= poses.length) return;
        OpenMatrix4f jointPose = poses[joint.getId()];
        if (jointPose == null) return;

        // The rest matrix is built from the PartPose the part returns, so the joint motion is
        // layered on top of that rest offset and those angles.
        OpenMatrix4f local = localTransform(invPreAnchor, jointPose, joint.getToOrigin(),
                preAnchor, restPose(part.m_233566_()));
        // The six values go to the part in the same field order that Snapshot.store reads, so
        // restore writes back exactly these fields.
        float[] trs = decompose(local);
        part.f_104200_ = trs[0];
        part.f_104201_ = trs[1];
        part.f_104202_ = trs[2];
        part.f_104203_ = trs[3];
        part.f_104204_ = trs[4];
        part.f_104205_ = trs[5];
    }

    /** 原版模型空间：平移 1.501 后翻转 X/Y 两轴。 */
    private static OpenMatrix4f vanillaModelSpace() {
        OpenMatrix4f m = new OpenMatrix4f();
        m.translate(0.0F, VANILLA_MODEL_OFFSET, 0.0F);
        // Translation is set first and negate touches only rows 0 and 1, leaving the translation
        // row m30..m32 intact, so the result is a shift by VANILLA_MODEL_OFFSET on Y followed by
        // an X/Y flip.
        negate(m);
        return m;
    }

    /** 取反前两行。 */
    private static void negate(OpenMatrix4f m) {
        m.m00 = -m.m00; m.m01 = -m.m01; m.m02 = -m.m02; m.m03 = -m.m03;
        m.m10 = -m.m10; m.m11 = -m.m11; m.m12 = -m.m12; m.m13 = -m.m13;
    }

    /**
     * Builds T·Rz·Ry·Rx from a PartPose. Positions arrive in sixteenths and are divided by 16, so
     * y = 24 becomes 1.5. Rotations are post-multiplied in Z, Y, X order.
     */
    static OpenMatrix4f restPose(PartPose pp) {
        OpenMatrix4f m = new OpenMatrix4f();
        m.translate(pp.f_171405_ / 16.0F, pp.f_171406_ / 16.0F, pp.f_171407_ / 16.0F);
        rotateZ(m, pp.f_171410_);
        rotateY(m, pp.f_171409_);
        rotateX(m, pp.f_171408_);
        return m;
    }

    /** 吐出 {x,y,z,xRot,yRot,zRot}，位移换算回 1/16 单位。 */
    static float[] decompose(OpenMatrix4f m) {
        float[] out = new float[6];
        // Translation is read from row 3, where translate puts it, and multiplied by 16 to undo
        // the division in restPose.
        out[0] = m.m30 * 16.0F;
        out[1] = m.m31 * 16.0F;
        out[2] = m.m32 * 16.0F;

        // Rows 0 and 1 are orthonormalised and row 2 is rebuilt as their cross product, so any
        // scale, shear or mirroring in the matrix is dropped before the angles are read.
        float[] c0 = normalize(m.m00, m.m01, m.m02);
        float[] c1 = orthogonalize(m.m10, m.m11, m.m12, c0);
        float[] c2 = cross(c0, c1);

        float r20 = c0[2], r21 = c1[2], r22 = c2[2];
        float r10 = c0[1], r00 = c0[0], r12 = c2[1], r11 = c1[1];

        // Clamped because rounding can push the value just past ±1, which would make asin return
        // NaN.
        float sy = -r20;
        sy = Math.max(-1.0F, Math.min(1.0F, sy));
        out[4] = (float) Math.asin(sy);

        // Away from yRot = ±90°, the X and Z angles come from their own terms; the identity, for
        // example, gives sy = 0, xRot = atan2(0, 1) = 0 and zRot = atan2(0, 1) = 0.
        if (Math.abs(sy) < 0.99999F) {
            out[3] = (float) Math.atan2(r21, r22);
            out[5] = (float) Math.atan2(r10, r00);
        } else {
            // At the ±90° singularity, X and Z turn about the same axis, so zRot is fixed at 0 and
            // the remaining turn goes into xRot.
            out[3] = (float) Math.atan2(-r12, r11);
            out[5] = 0.0F;
        }
        return out;
    }

    private static void rotateX(OpenMatrix4f m, float a) {
        // A zero angle skips the multiply; rotateY and rotateZ do the same.
        if (a == 0.0F) return;
        float c = (float) Math.cos(a), s = (float) Math.sin(a);
        OpenMatrix4f r = new OpenMatrix4f();
        r.m11 = c;
        r.m12 = s;
        r.m21 = -s;
        r.m22 = c;
        // Post-multiplies, so this rotation is applied inside whatever m already holds.
        OpenMatrix4f.mul(m, r, m);
    }

    private static void rotateY(OpenMatrix4f m, float a) {
        if (a == 0.0F) return;
        float c = (float) Math.cos(a), s = (float) Math.sin(a);
        OpenMatrix4f r = new OpenMatrix4f();
        r.m00 = c;
        r.m02 = -s;
        r.m20 = s;
        r.m22 = c;
        OpenMatrix4f.mul(m, r, m);
    }

    private static void rotateZ(OpenMatrix4f m, float a) {
        if (a == 0.0F) return;
        float c = (float) Math.cos(a), s = (float) Math.sin(a);
        OpenMatrix4f r = new OpenMatrix4f();
        r.m00 = c;
        r.m01 = s;
        r.m10 = -s;
        r.m11 = c;
        OpenMatrix4f.mul(m, r, m);
    }

    private static float[] normalize(float x, float y, float z) {
        float len = (float) Math.sqrt(x * x + y * y + z * z);
        // A near-zero vector cannot be scaled to unit length, so the X axis is returned instead.
        if (len < 1.0e-6F) return new float[]{1.0F, 0.0F, 0.0F};
        return new float[]{x / len, y / len, z / len};
    }

    private static float[] orthogonalize(float x, float y, float z, float[] axis) {
        // Removes the component along axis before normalising; for example, (1, 1, 0) against (1,
        // 0, 0) gives dot 1 and becomes (0, 1, 0).
        float dot = x * axis[0] + y * axis[1] + z * axis[2];
        return normalize(x - axis[0] * dot, y - axis[1] * dot, z - axis[2] * dot);
    }

    private static float[] cross(float[] a, float[] b) {
        return new float[]{
                a[1] * b[2] - a[2] * b[1],
                a[2] * b[0] - a[0] * b[2],
                a[0] * b[1] - a[1] * b[0]
        };
    }

    /**
     * Shared by pushAnchor and vanillaModelSpace so that the stack transform and the matrix used
     * in bind stay identical.
     */
    private static final float VANILLA_MODEL_OFFSET = 1.501F;
    /**
     * If the armature lacks one of these joint names, the part paired with it is skipped; if it
     * lacks Root, the whole bind is skipped.
     */
    private static final String JOINT_ROOT = "Root";
    private static final String JOINT_HEAD = "Head";
    private static final String JOINT_BODY = "Chest";
    private static final String JOINT_RIGHT_ARM = "Arm_R";
    private static final String JOINT_LEFT_ARM = "Arm_L";
    private static final String JOINT_RIGHT_LEG = "Thigh_R";
    private static final String JOINT_LEFT_LEG = "Thigh_L";
}
