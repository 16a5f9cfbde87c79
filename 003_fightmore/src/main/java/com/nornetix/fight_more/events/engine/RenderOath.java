/*
 * Draws the held sword through Epic Fight's correction matrix for the given hand. While a player's
 * weapon innate skill still has duration left, a fixed alternate model is drawn instead. During
 * that time the render pass also writes a trail entry into the held stack's tag. Once the skill
 * ends, the pass removes that entry again, so item data is edited on every frame.
 */
package com.nornetix.fight_more.events.engine;

import com.google.gson.JsonElement;
import com.nornetix.fight_more.item.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@OnlyIn(Dist.CLIENT)
public class RenderOath extends RenderItemBase {
    /**
     * Built once from ModItems.OATH_SWORD_SOUL; no JSON key is read for it.
     */
    private final ItemStack Special_model;
    private static final String TRAIL_TAG = "customtrail";
    private static final String DEFAULT_COLOR = "00CDFF";

    public RenderOath(JsonElement jsonElement) {
        super(jsonElement);
        this.Special_model = new ItemStack(ModItems.OATH_SWORD_SOUL.get());
    }

    @Override
    public void renderItemInHand(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand, 
            OpenMatrix4f[] poses, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        
        OpenMatrix4f modelMatrix = this.getCorrectionMatrix(entitypatch, hand, poses);
        ItemStack modelItemStack = stack;
        // The tag edits act on this stack, taken from the original entity for this hand, not on
        // the stack argument being drawn.
        ItemStack mainHandItem = entitypatch.getOriginal().m_21120_(hand);

        if (entitypatch instanceof PlayerPatch<?> playerPatch) {
            // While the innate skill is active, swap the model and tag the item with a trail color
            if (playerPatch.getSkill(SkillSlots.WEAPON_INNATE).getRemainDuration() > 0) {
                modelItemStack = this.Special_model;
                CompoundTag tag = mainHandItem.m_41784_();
                // Written on every active frame, replacing any value already stored under this
                // key.
                tag.m_128359_(TRAIL_TAG, DEFAULT_COLOR);
            } else if (mainHandItem.m_41782_() && mainHandItem.m_41783_().m_128441_(TRAIL_TAG)) {
                mainHandItem.m_41783_().m_128473_(TRAIL_TAG);
                // If removing the trail entry leaves the tag with no entries, the whole tag is set
                // to null.
                if (mainHandItem.m_41783_().m_128456_()) {
                    mainHandItem.m_41751_(null);
                }
            }
        }

        poseStack.m_85836_();
        MathUtils.mulStack(poseStack, modelMatrix);
        // Drawn with the right-hand display context whatever the hand argument is.
        Minecraft.m_91087_().m_91291_().m_269128_(modelItemStack, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, 255, 
                OverlayTexture.f_118083_, poseStack, buffer, null, 0);
        poseStack.m_85849_();
    }
}
