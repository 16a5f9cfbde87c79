// Stand-in for Minecraft's humanoid model: its six parts (and the hat) at their usual places.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    /** head, hat, body, rightArm, leftArm, rightLeg, leftLeg */
    public final ModelPart f_102808_ = part(0, 0), f_102809_ = part(0, 0), f_102810_ = part(0, 0), f_102811_ = part(-5, 2),
            f_102812_ = part(5, 2), f_102813_ = part(-1.9F, 12), f_102814_ = part(1.9F, 12);

    protected static ModelPart part(float x, float y) {
        return new ModelPart(PartPose.m_171419_(x, y, 0));
    }
}
