/*
 * Plugs the back-weapon drawing into Epic Fight's patched render pipeline as a layer and hands the
 * actual rendering to BackItemRenderHandler.
 */
package com.nornetix.fight_more.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * The back weapons, as a layer of Epic Fight's renderer.
 */
public class BackItemLayer<E extends LivingEntity, T extends LivingEntityPatch<E>, M extends EntityModel<E>>
        extends PatchedLayer<E, T, M, RenderLayer<E, M>> {

    @Override
    protected void renderLayer(T entitypatch, E entityliving, RenderLayer<E, M> vanillaLayer, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot,
            float partialTicks) {
        // The animated joint poses are passed on so the handler can place the items by the model's
        // joints. The vanilla layer, bob and head angles go unused.
        BackItemRenderHandler.renderBackItems(entitypatch, poses, buffer, poseStack, packedLight, partialTicks);
    }
}
