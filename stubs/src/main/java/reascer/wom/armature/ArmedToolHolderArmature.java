// Stand-in for Weapons of Minecraft's armature with hand joints besides the tool joints.
package reascer.wom.armature;

import yesman.epicfight.api.animation.Joint;

public interface ArmedToolHolderArmature {
    Joint rightHandJoint();

    Joint leftHandJoint();
}
