// Stand-in for Epic Fight's living entity renderer: the mesh posed by the armature, the held items through their
// item renderers, then the layers (the armour layer first, then those mods add), then the vanilla renderer's layers
// that it has none for.
package yesman.epicfight.client.renderer.patched.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.ClientEngine;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.client.renderer.patched.layer.WearableItemLayer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PatchedLivingEntityRenderer<E extends LivingEntity, T extends LivingEntityPatch<E>, M extends EntityModel<E>>
        extends PatchedEntityRenderer<E, T, LivingEntityRenderer<E, M>> {
    /** The vanilla layers drawn above in Epic Fight's way: the armour (its armour layer) and the held items. */
    private static final Set<Class<?>> PATCHED_VANILLA_LAYERS = Set.of(HumanoidArmorLayer.class, ItemInHandLayer.class);
    private final AssetAccessor<? extends SkinnedMesh> mesh;
    private final List<PatchedLayer<E, T, M, ?>> layers = new ArrayList<>(List.of(new WearableItemLayer<>()));

    public PatchedLivingEntityRenderer(AssetAccessor<? extends SkinnedMesh> mesh) {
        this.mesh = mesh;
    }

    public void addCustomLayer(PatchedLayer<E, T, M, ?> layer) {
        layers.add(layer);
    }

    @Override
    public void render(E entity, T entitypatch, LivingEntityRenderer<E, M> renderer, MultiBufferSource buffer, PoseStack poseStack,
                       int packedLight, float partialTicks) {
        Armature armature = entitypatch.getArmature();
        armature.setPose(entitypatch.getAnimator().getPose(partialTicks));
        OpenMatrix4f[] poses = armature.getPoseMatrices();
        mesh.get().draw(poseStack, buffer, RenderType.m_110473_(renderer.m_5478_(entity)), packedLight, 1, 1, 1, 1,
                OverlayTexture.f_118083_, armature, poses);
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = entity.m_21120_(hand);
            if (!stack.m_41619_()) {
                ClientEngine.getInstance().renderEngine.getItemRenderer(stack).renderItemInHand(stack, entitypatch, hand, poses, buffer,
                        poseStack, packedLight, partialTicks);
            }
        }
        for (PatchedLayer<E, T, M, ?> layer : layers) {
            // The vanilla layer is passed as null and the yaw and pitch as 0 here, whereas Epic
            // Fight passes the entity's rotations.
            layer.renderLayer(0, entitypatch, entity, null, poseStack, buffer, packedLight, poses, entity.f_19797_ + partialTicks, 0, 0,
                    partialTicks);
        }
        for (RenderLayer<E, M> layer : renderer.f_115291_) {
            if (!PATCHED_VANILLA_LAYERS.contains(layer.getClass())) {
                layer.m_6494_(poseStack, buffer, packedLight, entity, 0, 0, partialTicks, entity.f_19797_ + partialTicks, 0, 0);
            }
        }
    }
}
