/*
 * Draws a carried item on an entity's back at the armature's back tool joint. It picks the stack
 * to draw, with the transmog appearance used only when a mesh renderer is involved. It then builds
 * a joint-space matrix from the per-joint correction tables plus fixed offsets chosen by item
 * type, hand and item id. Mesh items get a full copy of the pose array, with the tool joint, its
 * children and any extra sheath or second-blade joints overwritten, and are drawn by their mesh
 * renderer. All other items, and mesh items whose attachment joint is not found, are drawn through
 * the vanilla in-hand item renderer with that matrix pushed onto the PoseStack.
 */
package com.nornetix.fight_more.client;

import com.github.L_Ender.cataclysm.items.Wrath_of_the_desert;
import com.google.gson.JsonElement;
import com.hm.efn.registries.EFNItem;
import com.nornetix.fight_more.client.mesh.FightMoreMeshResources;
import com.nornetix.fight_more.client.mesh.FightMoreVanillaItemRenderer;
import com.nornetix.fight_more.config.FightMoreClientConfig;
import com.nornetix.fight_more.item.ModItems;
import com.nornetix.fight_more.utils.ItemTransmogUtils;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.shelmarow.ef_awaken.item.EFAItems;

import reascer.wom.world.item.WOMItems;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.api.utils.math.Vec3f;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;
import yesman.epicfight.model.armature.types.ToolHolderArmature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.item.EpicFightItems;

public class RenderItemBack extends RenderItemBase {

    private final float TEST_offsetX = (float) FightMoreClientConfig.getTestValue(0);
    private final float TEST_offsetY = (float) FightMoreClientConfig.getTestValue(1);
    private final float TEST_offsetZ = (float) FightMoreClientConfig.getTestValue(2);
    private final float TEST_rotationX = (float) FightMoreClientConfig.getTestValue(3);
    private final float TEST_rotationY = (float) FightMoreClientConfig.getTestValue(4);
    private final float TEST_rotationZ = (float) FightMoreClientConfig.getTestValue(5);

    public RenderItemBack(JsonElement jsonElement) {
        super(jsonElement);
    }
    /**
     * Returns early, drawing nothing, unless the armature is a ToolHolderArmature with a back tool
     * joint. The real stack and the hand it belongs to drive the placement, while the drawn stack
     * may be replaced by its appearance.
     */
    public void renderItemInBack(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand, OpenMatrix4f[] poses, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        if (!(entitypatch.getArmature() instanceof ToolHolderArmature holderArmature)) return;

        Joint joint = holderArmature.backToolJoint();
        if (joint == null) return;

        // An empty transmog result means no appearance is set, so the real stack stands in for
        // itself.
        ItemStack appearanceStack = ItemTransmogUtils.getEXTStack(stack);
        if (appearanceStack.isEmpty()) {
            appearanceStack = stack;
        }

        // The appearance stack replaces the real one only when either of them has a mesh renderer
        // that can draw for this hand. For example, a plain sword wearing a plain-sword appearance
        // keeps drawing the real sword, while a mesh appearance on any item is drawn as the mesh.
        FightMoreVanillaItemRenderer actualMeshRenderer = FightMoreMeshResources.getItemRenderer(stack);
        FightMoreVanillaItemRenderer appearanceMeshRenderer = FightMoreMeshResources.getItemRenderer(appearanceStack);
        boolean actualIsMesh = actualMeshRenderer != null && actualMeshRenderer.canRenderInHand(hand);
        boolean appearanceIsMesh = appearanceMeshRenderer != null && appearanceMeshRenderer.canRenderInHand(hand);
        if (actualIsMesh || appearanceIsMesh) {
            stack = appearanceStack;
        }
        FightMoreVanillaItemRenderer meshRenderer = FightMoreMeshResources.getItemRenderer(stack);
        boolean isMeshItem = meshRenderer != null && meshRenderer.canRenderInHand(hand);
        boolean awakenSwordAppearance = isAwakenSwordAppearance(stack);
        boolean awakenSheath = stack.is(EFAItems.SHEATH.get());
        // An off-hand awaken sword is positioned as if in the main hand, which overrides the
        // mesh-side swap below.
        boolean offhandAwakenSword = hand == InteractionHand.OFF_HAND && awakenSwordAppearance;
        // Mesh items are placed on the opposite side of the back
        InteractionHand positionHand = offhandAwakenSword ? InteractionHand.MAIN_HAND : (isMeshItem ? oppositeHand(hand) : hand);

        OpenMatrix4f transform = new OpenMatrix4f();
        // Starts from the per-hand correction for this joint name, falling back to the global
        // table for the same hand when the joint has no entry.
        switch (positionHand){
            case MAIN_HAND:
                transform.load(mainhandCorrectionTransforms.getOrDefault(joint.getName(), GLOBAL_MAINHAND_ITEM_TRANSFORMS.get(joint.getName())));
                break;
            case OFF_HAND:
                transform.load(offhandCorrectionTransforms.getOrDefault(joint.getName(), GLOBAL_OFFHAND_ITEM_TRANSFORMS.get(joint.getName())));
                break;
        }
        // Mirrors sideways offsets by hand: -0.05F * sign moves -0.05 for the main hand and
        // +0.05 for the off hand.
        int sign;
        if (positionHand == InteractionHand.MAIN_HAND){
            sign = 1;
        }else {
            sign = -1;
        }
        // The id can be null for an unregistered item; both id helpers return false in that case.
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.getItem());
        // CrossbowItem is a ProjectileWeaponItem, so it must be tested first or it would take the
        // bow placement.
        if (stack.getItem() instanceof CrossbowItem) {
            transform.rotateDeg(85.0F, Vec3f.Z_AXIS);
            transform.translate(0.4F, 0.05F, 0.1F);
        } else if (stack.getItem() instanceof ProjectileWeaponItem || stack.getItem() instanceof Wrath_of_the_desert){
            transform.rotateDeg(-7.0F, Vec3f.Z_AXIS);
            transform.translate(-0.1f, 0.45F, -0.15F);
            transform.rotateDeg(10.0F, Vec3f.X_AXIS);
        }else if (stack.getItem() instanceof TridentItem){
            transform.rotateDeg(20.0F, Vec3f.Y_AXIS);
            transform.translate(-0.05F, 0.45F, 0.0F);
        }else if (stack.getItem() instanceof ShieldItem){
            transform.rotateDeg(-180.0F, Vec3f.Z_AXIS);
            transform.translate(-0.05F, -0.4F, -0.25F);
        }else if (stack.is(EpicFightItems.UCHIGATANA_SHEATH.get())) {
            transform.rotateDeg(180.0F, Vec3f.Y_AXIS);
            transform.rotateDeg(172.0F, Vec3f.X_AXIS);
            transform.rotateDeg(1.0F, Vec3f.Z_AXIS);
            transform.translate(0.06F, -0.17F, -0.05F);
        }else if (stack.is(WOMItems.SATSUJIN_SHEATH.get())
                || stack.is(ModItems.SATSUJIN_SHEATH_B.get())
                || stack.is(com.example.womalt.registry.ModItems.SATSUJIN_SHEATH_ALT.get())
                || stack.is(ModItems.SATSUJIN_SHEATH_P.get())) {
            transform.rotateDeg(180.0F, Vec3f.Y_AXIS);
            transform.rotateDeg(180.0F, Vec3f.X_AXIS);
            transform.translate(0.06F, -0.23F, 0.0F);
        }else if (isSimpWeapon(itemId)) {
            // This branch and the default below are the only item-class branches that mirror by
            // sign.
            transform.translate(-0.05F*sign, 0.5F, 0.0F);
            transform.rotateDeg(20.0F, Vec3f.X_AXIS);
        }else if (isMoonless(itemId)) {
            transform.rotateDeg(50.0F,Vec3f.X_AXIS);
            transform.translate(0.0F,0.25F,-0.4F);
            transform.rotateDeg(-90.0F,Vec3f.Z_AXIS);
        }else {
            transform.translate(-0.05F*sign,0,0);
        }
        // The awaken corrections are chosen by the real hand, not positionHand, and stack on top
        // of the item-class placement above.
        if (awakenSwordAppearance) {
            if (hand == InteractionHand.MAIN_HAND) {
                applyTransform(transform, 0.0F, -0.4F, 0.0F, 0.0F, 0.0F, 0.0F);
            } else {
                applyTransform(transform, -0.1F, -0.4F, 0.0F, -15.0F, 0.0F, 0.0F);
                if ("epicfight_awaken:will_of_king".equals(ItemTransmogUtils.getEXTStringID(stack))) {
                    applyTransform(transform, 0.01F, 0.0F, 0.06F, 4.0F, 0.0F, 0.0F);
                }
            }
        } else if (awakenSheath) {
            if (hand == InteractionHand.MAIN_HAND) {
                applyTransform(transform, 0.0F, -0.05F, -0.12F, 145.0F, 0.0F, 0.0F);
            } else {
                applyTransform(transform, 0.07F, 0.32F, -0.32F, 85.0F, 0.0F, 0.0F);
            }
        }
        // Listed oversized weapons are lowered half a unit, and mirrored sideways like the default
        // branch.
        if (FightMoreClientConfig.isToobigWeapon(stack.getItem())){
            transform.translate(-0.05F*sign,-0.5F,0.0F);
        }

        // Every mesh item is first shifted by the shared offset, and then some items get a further
        // fixed nudge.
        if (isMeshItem) {
            transform.translate(0.0F, 0.3F, 0.6F);
            if (stack.is(EFNItem.RUINSGREATSWORD.get())) {
                transform.translate(0.0F, 0.0F, 0.5F);
            } else if (stack.is(EFNItem.AETHERIAL_DUSK_DUALSWORD.get())) {
                transform.translate(0.0F, -0.2F, 0.1F);
            } else if (stack.is(EFNItem.EXSILIUMGLADIUS.get())) {
                transform.translate(0.0F, 0.0F, 0.5F);
            } else if (stack.is(EFNItem.FIRE_EXSILIUMGLADIUS.get())) {
                transform.translate(0.0F, 0.0F, 0.5F);
            } else if (stack.is(EFNItem.YAMATO_DMC4_IN_SHEATH.get()) || stack.is(EFNItem.YAMATO_DMC_IN_SHEATH.get())){
                transform.translate(0.0F, 0.0F, -0.3F);
            } else if (stack.is(EFNItem.HF_BLADE.get()) || stack.is(EFNItem.HF_MURASAMA.get())){
                transform.rotateDeg(180.0F, Vec3f.X_AXIS);
            } else if (stack.is(EFNItem.CRESCENT_MOON.get())) {
                transform.translate(0.0F, 0.0F, 0.4F);
            }
        }

        // The main-hand dual sword needs a second matrix for its left blade. It is rebuilt from
        // the main-hand correction with the default sideways shift at sign 1 (-0.05), the shared
        // mesh offset and the dual-sword nudge, but without the hand-based mesh side swap.
        OpenMatrix4f dualSwordLeftBackMatrix = null;
        if (isMeshItem && stack.is(EFNItem.AETHERIAL_DUSK_DUALSWORD.get()) && hand == InteractionHand.MAIN_HAND) {
            dualSwordLeftBackMatrix = new OpenMatrix4f();
            dualSwordLeftBackMatrix.load(mainhandCorrectionTransforms.getOrDefault(joint.getName(), GLOBAL_MAINHAND_ITEM_TRANSFORMS.get(joint.getName())));
            dualSwordLeftBackMatrix.translate(-0.05F, 0.0F, 0.0F);
            dualSwordLeftBackMatrix.translate(0.0F, 0.3F, 0.6F);
            if (stack.is(EFNItem.AETHERIAL_DUSK_DUALSWORD.get())) {
                dualSwordLeftBackMatrix.translate(0.0F, -0.2F, 0.1F);
            }
            dualSwordLeftBackMatrix.mulFront(poses[joint.getId()]);
        }
        // Combines the local back transform with the joint's current pose, so the final matrix
        // follows the animated body.
        transform.mulFront(poses[joint.getId()]);

        if (meshRenderer != null && meshRenderer.canRenderInHand(hand)) {
            Armature renderArmature = meshRenderer.getVanillaArmature(stack);
            Joint renderJoint = renderArmature.searchJointByName(meshRenderer.getAttachmentJointName(stack, hand));
            // The mesh path runs only when the attachment joint exists and its id indexes the pose
            // array. Otherwise control falls through to the vanilla item draw at the end.
            if (renderJoint != null
                    && renderJoint.getId() >= 0
                    && renderJoint.getId() < renderArmature.getPoseMatrices().length) {
                OpenMatrix4f[] meshPoses;
                // The pose array is cloned so the overwrites below do not replace entries in the
                // caller's array. A separate mesh armature is first posed from the entity's
                // animator at partialTicks.
                if (renderArmature == entitypatch.getArmature()) {
                    meshPoses = poses.clone();
                } else {
                    renderArmature.setPose(entitypatch.getAnimator().getPose(partialTicks));
                    meshPoses = renderArmature.getPoseMatrices().clone();
                }
                // toolDelta is the new tool matrix times the inverse of the old one, so each child
                // joint keeps its offset from the tool joint. For example, a scabbard child
                // follows the moved tool. If the old matrix cannot be inverted, the children keep
                // their animated poses.
                OpenMatrix4f oldToolMatrix = new OpenMatrix4f(meshPoses[renderJoint.getId()]);
                OpenMatrix4f invertedToolMatrix = OpenMatrix4f.invert(oldToolMatrix, null);
                meshPoses[renderJoint.getId()] = new OpenMatrix4f(transform);
                if (invertedToolMatrix != null) {
                    OpenMatrix4f toolDelta = OpenMatrix4f.mul(transform, invertedToolMatrix, null);
                    applyBackTransformToChildren(renderJoint, toolDelta, meshPoses);
                }
                // This item's sheath joint is set from the back transform, tilted -85 degrees
                // about X and raised 0.2, instead of following the tool joint.
                if (stack.is(EFNItem.KUSABIMARU.get())) {
                    Joint sheathJoint = renderArmature.searchJointByName("Sheath1");
                    if (sheathJoint != null && sheathJoint.getId() >= 0 && sheathJoint.getId() < meshPoses.length) {
                        OpenMatrix4f sheathBackMatrix = new OpenMatrix4f(transform);
                        sheathBackMatrix.rotateDeg(-85.0F, Vec3f.X_AXIS);
                        sheathBackMatrix.translate(0.0F, 0.2F, 0.0F);
                        meshPoses[sheathJoint.getId()] = sheathBackMatrix;
                    }
                }
                // The second blade goes on the mesh armature's left tool joint, and only if that
                // armature holds tools.
                if (dualSwordLeftBackMatrix != null && renderArmature instanceof ToolHolderArmature renderHolderArmature) {
                    Joint leftJoint = renderHolderArmature.leftToolJoint();
                    if (leftJoint != null && leftJoint.getId() >= 0 && leftJoint.getId() < meshPoses.length) {
                        meshPoses[leftJoint.getId()] = new OpenMatrix4f(dualSwordLeftBackMatrix);
                    }
                }
                // For these two main-hand items the sheath is drawn through the Torso joint slot,
                // positioned relative to the back transform with item-specific tilt and offset.
                if (isWaistSheathMesh(stack) && hand == InteractionHand.MAIN_HAND) {
                    Joint torsoJoint = renderArmature.searchJointByName("Torso");
                    if (torsoJoint != null && torsoJoint.getId() >= 0 && torsoJoint.getId() < meshPoses.length) {
                        OpenMatrix4f sheathBackMatrix = new OpenMatrix4f(transform);
                        if (stack.is(EFNItem.CO_TACHI.get())) {
                            sheathBackMatrix.rotateDeg(-145.0F, Vec3f.X_AXIS);
                            sheathBackMatrix.rotateDeg(180.0F, Vec3f.Z_AXIS);
                            sheathBackMatrix.translate(0.27F, -0.34F, 0.74F);
                        } else if (stack.is(EFNItem.SWORD_OF_PIONEER.get())) {
                            sheathBackMatrix.rotateDeg(-144.0F, Vec3f.X_AXIS);
                            sheathBackMatrix.rotateDeg(180.0F, Vec3f.Z_AXIS);
                            sheathBackMatrix.translate(0.29F, -0.32F, 0.65F);
                        }
                        meshPoses[torsoJoint.getId()] = sheathBackMatrix;
                    }
                }
                meshRenderer.renderOnVanillaPlayer(stack, hand, renderArmature, meshPoses, buffer, poseStack, packedLight);
                // Returning here skips the vanilla draw, so a mesh item is never drawn twice.
                return;
            }
        }

        // Push and pop keep the matrix and scaling local to this item.
        poseStack.pushPose();
        MathUtils.mulStack(poseStack, transform);
        if (awakenSheath) {
            // The scale is wrapped in a 30-degree X rotation and its inverse, so it stretches
            // along tilted axes rather than the joint's own axes.
            poseStack.mulPose(Axis.XP.rotationDegrees(30.0F));
            poseStack.scale(1.6F, 0.8F, 1.2F);
            poseStack.mulPose(Axis.XP.rotationDegrees(-30.0F));
        }
        // The display context and left-hand flag follow the real hand, not positionHand, so a
        // mesh-swapped side still uses the item's own handed model.
        ItemDisplayContext transformType = hand == InteractionHand.MAIN_HAND ? ItemDisplayContext.THIRD_PERSON_RIGHT_HAND : ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
        itemInHandRenderer.renderItem((LivingEntity) entitypatch.getOriginal(), stack, transformType, hand == InteractionHand.OFF_HAND, poseStack, buffer, packedLight);
        poseStack.popPose();
    }

    private static InteractionHand oppositeHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
    }

    private static boolean isAwakenSwordAppearance(ItemStack stack) {
        String effectiveItemId = ItemTransmogUtils.getEXTStringID(stack);
        // Both checks use the transmog string id of the stack, not its registry key.
        return "epicfight_awaken:will_of_king".equals(effectiveItemId)
                || "epicfight_awaken:rage_of_flame".equals(effectiveItemId);
    }

    /**
     * Rotations are applied X, then Y, then Z, and the translation comes last, so offsets are
     * measured in the rotated frame. For example, (-0.1, -0.4, 0, -15°) first tilts the frame -15°
     * about X and then moves 0.4 down that tilted Y axis.
     */
    private static void applyTransform(OpenMatrix4f matrix, float offsetX, float offsetY, float offsetZ,
                                       float rotationX, float rotationY, float rotationZ) {
        matrix.rotateDeg(rotationX, Vec3f.X_AXIS);
        matrix.rotateDeg(rotationY, Vec3f.Y_AXIS);
        matrix.rotateDeg(rotationZ, Vec3f.Z_AXIS);
        matrix.translate(offsetX, offsetY, offsetZ);
    }

    /**
     * Walks all descendants depth first and pre-multiplies each pose by delta. Entries with a bad
     * id or a null pose are left alone, but their children are still visited.
     */
    private static void applyBackTransformToChildren(Joint parent, OpenMatrix4f delta, OpenMatrix4f[] poses) {
        for (Joint child : parent.getSubJoints()) {
            int id = child.getId();
            if (id >= 0 && id < poses.length && poses[id] != null) {
                poses[id] = OpenMatrix4f.mul(delta, poses[id], null);
            }
            applyBackTransformToChildren(child, delta, poses);
        }
    }

    /**
     * These two mesh items draw a waist sheath through the Torso joint.
     */
    private static boolean isWaistSheathMesh(ItemStack stack) {
        return stack.is(EFNItem.CO_TACHI.get()) || stack.is(EFNItem.SWORD_OF_PIONEER.get());
    }

    private static boolean isSimpWeapon(ResourceLocation itemId) {
        if (itemId == null) {
            return false;
        }
        String namespace = itemId.getNamespace();
        String path = itemId.getPath();
        // Because && binds tighter than ||, the crescentia test needs the celestisynth namespace,
        // but the ender_blaster prefix matches in any namespace.
        return (namespace.equals("simplyswords") && (path.endsWith("_chakram") || path.equals("tempest") || path.endsWith("_warglaive")))
                || (namespace.equals("celestisynth") && path.equals("crescentia") || path.startsWith("ender_blaster"));
    }

    private static boolean isMoonless(ResourceLocation itemId) {
        if (itemId == null) {
            return false;
        }
        // Only the path is checked, so any namespace whose item path begins with moonless matches.
        return itemId.getPath().startsWith("moonless");
    }
}
