// Stand-in for Epic Fight's armature joint: a name, an index into the pose arrays, its place under its parent.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.utils.math.OpenMatrix4f;

import java.util.ArrayList;
import java.util.List;

public class Joint {
    private final String name;
    private final int jointId;
    private final OpenMatrix4f localTransform;
    private final List<Joint> subJoints = new ArrayList<>();
    private OpenMatrix4f toOrigin = new OpenMatrix4f();

    public Joint(String name, int jointId, OpenMatrix4f localTransform) {
        this.name = name;
        this.jointId = jointId;
        this.localTransform = localTransform;
    }

    public void addSubJoints(Joint... joints) {
        subJoints.addAll(List.of(joints));
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return jointId;
    }

    public List<Joint> getSubJoints() {
        return subJoints;
    }

    public OpenMatrix4f getLocalTransform() {
        return localTransform;
    }

    /** The inverse of the joint's model-space transform at rest. */
    public OpenMatrix4f getToOrigin() {
        return toOrigin;
    }

    /** Sets each joint's rest inverse from its parent's model-space transform. */
    public void initOriginTransform(OpenMatrix4f parentTransform) {
        OpenMatrix4f modelTransform = OpenMatrix4f.mul(parentTransform, localTransform, null);
        toOrigin = OpenMatrix4f.invert(modelTransform, null);
        subJoints.forEach(joint -> joint.initOriginTransform(modelTransform));
    }
}
