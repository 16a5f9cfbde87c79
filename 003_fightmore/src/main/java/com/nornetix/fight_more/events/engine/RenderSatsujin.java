/*
 * Draws a blade in the main-hand position. If the item's JSON names a "sheath" item, it also draws
 * that item in the off-hand position of the same entity. Both draws come from one renderItemInHand
 * call that ignores its hand argument. One call therefore yields the blade and, if configured, the
 * sheath.
 */
package com.nornetix.fight_more.events.engine;

import com.google.gson.JsonElement;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

@OnlyIn(Dist.CLIENT)
public class RenderSatsujin extends RenderItemBase {
    private final ItemStack sheathStack;

    public RenderSatsujin(JsonElement jsonElement) {
        super(jsonElement);
        
        // The sheath id is resolved once; a null registry result throws here instead of at render
        // time.
        if (jsonElement.getAsJsonObject().has("sheath"))
            this.sheathStack = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(jsonElement.getAsJsonObject().get("sheath").getAsString()))));
        else
            this.sheathStack = ItemStack.f_41583_;
    }

    @Override
    public void renderItemInHand(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand, OpenMatrix4f[] poses, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        // Always uses the main-hand correction, so a call for the off hand still places the blade
        // in the main hand.
        OpenMatrix4f modelMatrix = this.getCorrectionMatrix(entitypatch, InteractionHand.MAIN_HAND, poses);

        poseStack.m_85836_();
        MathUtils.mulStack(poseStack, modelMatrix);
        // Passes the caller's packedLight, where the other renderers here pass a fixed 255.
        Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, packedLight, OverlayTexture.f_118083_, poseStack, buffer, null, 0);
        poseStack.m_85849_();

        // The sheath is drawn in the off hand
        if (!this.sheathStack.m_41619_()) {
            modelMatrix = this.getCorrectionMatrix(entitypatch, InteractionHand.OFF_HAND, poses);

            poseStack.m_85836_();
            MathUtils.mulStack(poseStack, modelMatrix);
            // The sheath also uses the right-hand display context; only its correction matrix
            // comes from the off hand.
            Minecraft.m_91087_().m_91291_().m_269128_(this.sheathStack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, packedLight, OverlayTexture.f_118083_, poseStack, buffer, null, 0);
            poseStack.m_85849_();
        }
    }
}
