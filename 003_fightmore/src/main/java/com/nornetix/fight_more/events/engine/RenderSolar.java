/*
 * Draws the held item through Epic Fight's correction matrix for the given hand. When
 * SolarDataManager reports true for the player, an optional "special_model" item from the JSON is
 * drawn instead. That replacement is resolved once in the constructor and chosen on each frame in
 * renderItemInHand.
 */
package com.nornetix.fight_more.events.engine;

import com.google.gson.JsonElement;
import com.nornetix.fight_more.utils.SolarDataManager;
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
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@OnlyIn(Dist.CLIENT)
public class RenderSolar extends RenderItemBase {
    private final ItemStack specialModel;

    public RenderSolar(JsonElement jsonElement) {
        super(jsonElement);
        
        // Without the key a shared constant stack is stored; a null registry result for a listed
        // id throws during construction.
        if (jsonElement.getAsJsonObject().has("special_model"))
            this.specialModel = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(jsonElement.getAsJsonObject().get("special_model").getAsString()))));
        else
            this.specialModel = ItemStack.f_41583_;
    }

    @Override
    public void renderItemInHand(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand, OpenMatrix4f[] poses, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        OpenMatrix4f modelMatrix = this.getCorrectionMatrix(entitypatch, hand, poses);
        ItemStack modelItemStack = stack;

        // The conditions short-circuit left to right, so SolarDataManager is queried only for
        // player patches. Such a player still gets the held stack when the special model fails the
        // m_41619_ check.
        if (entitypatch instanceof PlayerPatch<?> playerpatch && SolarDataManager.get(playerpatch.getOriginal()) && !this.specialModel.m_41619_()) {
            modelItemStack = this.specialModel;
        }

        poseStack.m_85836_();
        MathUtils.mulStack(poseStack, modelMatrix);
        // The right-hand display context and a fixed light of 255 are used for either hand.
        Minecraft.m_91087_().m_91291_().m_269128_(modelItemStack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, 255, OverlayTexture.f_118083_, poseStack, buffer, null, 0);
        poseStack.m_85849_();
    }
}
