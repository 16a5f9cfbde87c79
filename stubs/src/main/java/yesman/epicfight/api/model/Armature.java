// Stand-in for Epic Fight's armature: a joint tree and the model-space matrix of each joint in the current pose.
package yesman.epicfight.api.model;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.animation.Pose;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

import java.util.Map;

public class Armature {
    public final Joint rootJoint;
    private final Map<String, Joint> jointsByName;
    private final OpenMatrix4f[] poseMatrices;

    /**
     * This stub ignores the name argument, while Epic Fight's armature keeps it.
     */
    public Armature(String name, int jointNumber, Joint rootJoint, Map<String, Joint> jointMap) {
        this.rootJoint = rootJoint;
        this.jointsByName = jointMap;
        this.poseMatrices = OpenMatrix4f.allocateMatrixArray(jointNumber);
        rootJoint.initOriginTransform(new OpenMatrix4f());
        setPose(new Pose());
    }

    public Joint searchJointByName(String name) {
        return jointsByName.get(name);
    }

    public OpenMatrix4f[] getPoseMatrices() {
        return poseMatrices;
    }

    public void setPose(Pose pose) {
        pose(rootJoint, new OpenMatrix4f(), pose);
    }

    private void pose(Joint joint, OpenMatrix4f parent, Pose pose) {
        OpenMatrix4f.mul(parent, pose.jointTransformData.getOrDefault(joint.getName(), joint.getLocalTransform()), poseMatrices[joint.getId()]);
        joint.getSubJoints().forEach(child -> pose(child, poseMatrices[joint.getId()], pose));
    }
}
