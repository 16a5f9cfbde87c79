// Stand-in for Minecraft's player model: the humanoid parts and their outer layers.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    /** leftSleeve, rightSleeve, leftPants, rightPants, jacket */
    public final ModelPart f_103374_ = part(5, 2), f_103375_ = part(-5, 2), f_103376_ = part(1.9F, 12), f_103377_ = part(-1.9F, 12),
            f_103378_ = part(0, 0);
}
