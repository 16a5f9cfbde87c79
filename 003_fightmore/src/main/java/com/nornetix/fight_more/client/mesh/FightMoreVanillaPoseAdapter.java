/*
 * Converts the current poses of a vanilla HumanoidModel's parts into pose matrices for an Epic
 * Fight armature. For each of six model parts, it takes the part's change from its initial pose
 * and re-expresses it in Epic Fight space. It then walks the joint tree, giving each joint the
 * change of the body group its name maps to. Joints with unlisted names inherit their parent's
 * group. EPIC_TO_VANILLA and removeVanillaModelTransform apply the same translate-and-flip, so the
 * pose stack and the matrices agree on one space.
 */
package com.nornetix.fight_more.client.mesh;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

import org.joml.Quaternionf;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

public final class FightMoreVanillaPoseAdapter {
	/**
	 * The height used by both conversions: it is the translation applied before the x and y axes
	 * are flipped.
	 */
	private static final float MODEL_HEIGHT = 1.501F;
	/**
	 * Must be declared before VANILLA_TO_EPIC, since static fields initialise in order and the
	 * inverse needs this matrix already built.
	 */
	private static final OpenMatrix4f EPIC_TO_VANILLA = createEpicToVanilla();
	private static final OpenMatrix4f VANILLA_TO_EPIC = OpenMatrix4f.invert(EPIC_TO_VANILLA, null);

	private FightMoreVanillaPoseAdapter() {}

	/**
	 * ROOT maps to an identity delta, so joints that stay in the root group keep their rest pose.
	 */
	public static OpenMatrix4f[] createPoseMatrices(final HumanoidModel<?> humanoidModel, final Armature armature) {
		Map<MotionGroup, OpenMatrix4f> deltas = new EnumMap<>(MotionGroup.class);
		deltas.put(MotionGroup.ROOT, new OpenMatrix4f());
		deltas.put(MotionGroup.BODY, partDelta(humanoidModel.f_102810_));
		deltas.put(MotionGroup.HEAD, partDelta(humanoidModel.f_102808_));
		deltas.put(MotionGroup.RIGHT_ARM, partDelta(humanoidModel.f_102811_));
		deltas.put(MotionGroup.LEFT_ARM, partDelta(humanoidModel.f_102812_));
		deltas.put(MotionGroup.RIGHT_LEG, partDelta(humanoidModel.f_102813_));
		deltas.put(MotionGroup.LEFT_LEG, partDelta(humanoidModel.f_102814_));

		// The array is sized from the armature's own pose matrices, so joint ids index it
		// directly.
		OpenMatrix4f[] poses = OpenMatrix4f.allocateMatrixArray(armature.getPoseMatrices().length);
		fillJointMatrices(armature.rootJoint, new OpenMatrix4f(), MotionGroup.ROOT, deltas, poses);
		return poses;
	}

	public static void removeVanillaModelTransform(final PoseStack poseStack) {
		// For example, the Epic Fight point (0, 0, 0) lands at vanilla (0, 1.501, 0), and (0,
		// 1.501, 0) lands at the vanilla origin.
		poseStack.m_85837_(0.0D, MODEL_HEIGHT, 0.0D);
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
	}

	private static void fillJointMatrices(final Joint joint, final OpenMatrix4f parentBind,
										  final MotionGroup inheritedGroup,
										  final Map<MotionGroup, OpenMatrix4f> deltas,
										  final OpenMatrix4f[] poses) {
		// bind accumulates local transforms from the root, giving the joint's rest transform in
		// model space; the group delta is then applied on top of it.
		OpenMatrix4f bind = OpenMatrix4f.mul(parentBind, joint.getLocalTransform(), null);
		MotionGroup group = groupFor(joint.getName(), inheritedGroup);

		// Joints whose ids fall outside the array are skipped but still recursed into, so their
		// children are posed.
		if (joint.getId() >= 0 && joint.getId() < poses.length) {
			poses[joint.getId()] = OpenMatrix4f.mul(deltas.get(group), bind, null);
		}

		for (Joint child : joint.getSubJoints()) {
			fillJointMatrices(child, bind, group, deltas, poses);
		}
	}

	/**
	 * Matching is exact and case-sensitive; a joint with an unlisted name under Hand_R moves with
	 * RIGHT_ARM, while "Root" always resets to ROOT.
	 */
	private static MotionGroup groupFor(final String jointName, final MotionGroup inheritedGroup) {
		return switch (jointName) {
			case "Root" -> MotionGroup.ROOT;
			case "Torso", "Chest" -> MotionGroup.BODY;
			case "Head" -> MotionGroup.HEAD;
			case "Arm_R", "Hand_R", "Tool_R", "Shoulder_R", "Elbow_R" -> MotionGroup.RIGHT_ARM;
			case "Arm_L", "Hand_L", "Tool_L", "Shoulder_L", "Elbow_L" -> MotionGroup.LEFT_ARM;
			case "Leg_R", "Knee_R", "Thigh_R" -> MotionGroup.RIGHT_LEG;
			case "Leg_L", "Knee_L", "Thigh_L" -> MotionGroup.LEFT_LEG;
			default -> inheritedGroup;
		};
	}

	// Offset of a model part from its initial pose, converted into Epic Fight space
	private static OpenMatrix4f partDelta(final ModelPart part) {
		// An unmoved part yields current × inverse(initial) = identity, so it leaves its joints at
		// rest.
		OpenMatrix4f current = currentPartMatrix(part);
		OpenMatrix4f initial = initialPartMatrix(part.m_233566_());
		OpenMatrix4f vanillaDelta = OpenMatrix4f.mul(current, OpenMatrix4f.invert(initial, null), null);
		// Conjugating by the two space changes turns a delta measured in vanilla model space into
		// the equivalent movement in Epic Fight space.
		return OpenMatrix4f.mulMatrices(VANILLA_TO_EPIC, vanillaDelta, EPIC_TO_VANILLA);
	}

	private static OpenMatrix4f currentPartMatrix(final ModelPart part) {
		PoseStack poseStack = new PoseStack();
		// The part applies its own current offset and rotation to a fresh stack, yielding its
		// matrix relative to its parent.
		part.m_104299_(poseStack);
		return OpenMatrix4f.importFromMojangMatrix(poseStack.m_85850_().m_252922_());
	}

	private static OpenMatrix4f initialPartMatrix(final PartPose pose) {
		PoseStack poseStack = new PoseStack();
		// Offsets are divided by 16 to turn model pixels into blocks.
		poseStack.m_252880_(pose.f_171405_ / 16.0F, pose.f_171406_ / 16.0F, pose.f_171407_ / 16.0F);
		poseStack.m_252781_(new Quaternionf().rotationZYX(pose.f_171410_, pose.f_171409_, pose.f_171408_));
		return OpenMatrix4f.importFromMojangMatrix(poseStack.m_85850_().m_252922_());
	}

	private static OpenMatrix4f createEpicToVanilla() {
		// Keep these steps identical to removeVanillaModelTransform; if they diverge, the matrices
		// and the pose stack end up in different spaces.
		PoseStack poseStack = new PoseStack();
		poseStack.m_85837_(0.0D, MODEL_HEIGHT, 0.0D);
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		return OpenMatrix4f.importFromMojangMatrix(poseStack.m_85850_().m_252922_());
	}

	/**
	 * One group per moved vanilla part, plus ROOT for joints that follow none of them.
	 */
	private enum MotionGroup {
		ROOT,
		BODY,
		HEAD,
		RIGHT_ARM,
		LEFT_ARM,
		RIGHT_LEG,
		LEFT_LEG
	}
}
