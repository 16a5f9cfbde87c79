// Stand-in for Epic Fight's armatures. There are no armature files here: each armature is the biped joint tree
// (y up, right side at +x, in blocks), built when first asked for.
package yesman.epicfight.gameasset;

import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.model.armature.HumanoidArmature;

import java.util.LinkedHashMap;
import java.util.Map;

public class Armatures {
    public static final ArmatureAccessor<HumanoidArmature> BIPED = ArmatureAccessor.create("epicfight", "entity/biped", HumanoidArmature::new);

    @FunctionalInterface
    public interface ArmatureContructor<A extends Armature> {
        A invoke(String name, int jointNumber, Joint rootJoint, Map<String, Joint> jointMap);
    }

    public static final class ArmatureAccessor<A extends Armature> implements AssetAccessor<A> {
        private final ResourceLocation id;
        private final ArmatureContructor<A> constructor;
        private A armature;

        private ArmatureAccessor(ResourceLocation id, ArmatureContructor<A> constructor) {
            this.id = id;
            this.constructor = constructor;
        }

        public static <A extends Armature> ArmatureAccessor<A> create(String namespace, String path, ArmatureContructor<A> constructor) {
            return new ArmatureAccessor<>(new ResourceLocation(namespace, path), constructor);
        }

        @Override
        public A get() {
            if (armature == null) {
                Map<String, Joint> joints = new LinkedHashMap<>();
                // A joint's id is joints.size() when it is made, and each joint's children are
                // made before it, so ids run from the leaves up: Leg_R gets 0, Root gets 13 and
                // jointNumber is 14. Epic Fight instead takes joint ids from the armature file.
                Joint root = joint(joints, "Root", 0, 0, 0,
                        joint(joints, "Thigh_R", 0.12F, 0.75F, 0, joint(joints, "Leg_R", 0, -0.375F, 0)),
                        joint(joints, "Thigh_L", -0.12F, 0.75F, 0, joint(joints, "Leg_L", 0, -0.375F, 0)),
                        joint(joints, "Torso", 0, 0.75F, 0, joint(joints, "Chest", 0, 0.375F, 0,
                                joint(joints, "Head", 0, 0.375F, 0),
                                joint(joints, "Arm_R", 0.3125F, 0.25F, 0, joint(joints, "Hand_R", 0, -0.5F, 0, joint(joints, "Tool_R", 0, -0.125F, 0))),
                                joint(joints, "Arm_L", -0.3125F, 0.25F, 0, joint(joints, "Hand_L", 0, -0.5F, 0, joint(joints, "Tool_L", 0, -0.125F, 0))))));
                armature = constructor.invoke(id.toString(), joints.size(), root, joints);
            }
            return armature;
        }

        private static Joint joint(Map<String, Joint> joints, String name, float x, float y, float z, Joint... children) {
            Joint joint = new Joint(name, joints.size(), new OpenMatrix4f().translate(x, y, z));
            joints.put(name, joint);
            joint.addSubJoints(children);
            return joint;
        }
    }
}
