// Stand-in for Epic Fight's humanoid armature: tools in the hands, the back tool at the chest.
package yesman.epicfight.model.armature;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.model.armature.types.ToolHolderArmature;

import java.util.Map;

public class HumanoidArmature extends Armature implements ToolHolderArmature {
    public final Joint handR;
    public final Joint handL;

    public HumanoidArmature(String name, int jointNumber, Joint rootJoint, Map<String, Joint> jointMap) {
        super(name, jointNumber, rootJoint, jointMap);
        handR = searchJointByName("Hand_R");
        handL = searchJointByName("Hand_L");
    }

    @Override
    public Joint leftToolJoint() {
        return searchJointByName("Tool_L");
    }

    @Override
    public Joint rightToolJoint() {
        return searchJointByName("Tool_R");
    }

    @Override
    public Joint backToolJoint() {
        return searchJointByName("Chest");
    }
}
