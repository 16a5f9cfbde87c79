// Stand-in for Epic Fight's armature with tool joints.
package yesman.epicfight.model.armature.types;

import yesman.epicfight.api.animation.Joint;

public interface ToolHolderArmature {
    Joint leftToolJoint();

    Joint rightToolJoint();

    Joint backToolJoint();
}
