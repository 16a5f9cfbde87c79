// Stand-in for Epic Fight's item renderer: a held item sits on its tool joint, moved by the correction for that
// joint (the global transform unless the item's renderer changes it).
package yesman.epicfight.client.renderer.patched.item;

import com.google.gson.JsonElement;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.api.utils.math.Vec3f;
import yesman.epicfight.model.armature.types.ToolHolderArmature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

import java.util.HashMap;
import java.util.Map;

public class RenderItemBase {
    /** By joint: held items point forward from the hands; items on the back lie across it, the off hand's mirrored. */
    public static final Map<String, OpenMatrix4f> GLOBAL_MAINHAND_ITEM_TRANSFORMS = Map.of(
            "Tool_R", new OpenMatrix4f().rotateDeg(-90.0F, Vec3f.X_AXIS), "Tool_L", new OpenMatrix4f().rotateDeg(-90.0F, Vec3f.X_AXIS),
            "Chest", new OpenMatrix4f().translate(0.0F, 0.0F, -0.25F).rotateDeg(-45.0F, Vec3f.Z_AXIS));
    public static final Map<String, OpenMatrix4f> GLOBAL_OFFHAND_ITEM_TRANSFORMS = Map.of(
            "Tool_R", new OpenMatrix4f().rotateDeg(-90.0F, Vec3f.X_AXIS), "Tool_L", new OpenMatrix4f().rotateDeg(-90.0F, Vec3f.X_AXIS),
            "Chest", new OpenMatrix4f().translate(0.0F, 0.0F, -0.25F).rotateDeg(45.0F, Vec3f.Z_AXIS));

    protected final Map<String, OpenMatrix4f> mainhandCorrectionTransforms = new HashMap<>(GLOBAL_MAINHAND_ITEM_TRANSFORMS);
    protected final Map<String, OpenMatrix4f> offhandCorrectionTransforms = new HashMap<>(GLOBAL_OFFHAND_ITEM_TRANSFORMS);
    protected final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

    /** The item skin's data. */
    public RenderItemBase(JsonElement jsonElement) {
    }

    public void renderItemInHand(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand, OpenMatrix4f[] poses,
                                 MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        poseStack.m_85836_();
        MathUtils.mulStack(poseStack, getCorrectionMatrix(entitypatch, hand, poses));
        itemInHandRenderer.renderItem((LivingEntity) entitypatch.getOriginal(), stack, hand == InteractionHand.MAIN_HAND
                ? ItemDisplayContext.THIRD_PERSON_RIGHT_HAND : ItemDisplayContext.THIRD_PERSON_LEFT_HAND, hand == InteractionHand.OFF_HAND,
                poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }

    /** The hand's tool joint in the pose, moved by that joint's correction. */
    public OpenMatrix4f getCorrectionMatrix(LivingEntityPatch<?> entitypatch, InteractionHand hand, OpenMatrix4f[] poses) {
        ToolHolderArmature armature = (ToolHolderArmature) entitypatch.getArmature();
        Joint joint = hand == InteractionHand.MAIN_HAND ? armature.rightToolJoint() : armature.leftToolJoint();
        Map<String, OpenMatrix4f> corrections = hand == InteractionHand.MAIN_HAND ? mainhandCorrectionTransforms : offhandCorrectionTransforms;
        return new OpenMatrix4f(corrections.get(joint.getName())).mulFront(poses[joint.getId()]);
    }
}
