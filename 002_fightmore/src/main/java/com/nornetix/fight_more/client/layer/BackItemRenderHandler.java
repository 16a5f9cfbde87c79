package com.nornetix.fight_more.client.layer;

import com.google.gson.JsonObject;
import com.nornetix.fight_more.client.RenderItemBack;
import com.nornetix.fight_more.config.FightMoreClientConfig;
import com.nornetix.fight_more.events.BackItemManager;
import com.nornetix.fight_more.item.ModItems;
import com.nornetix.fight_more.utils.ItemTransmogUtils;
import com.nornetix.fight_more.utils.SolarDataManager;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TridentItem;

import reascer.wom.world.item.WOMItems;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.item.EpicFightItems;

public class BackItemRenderHandler {

    /**
     * 背后物品渲染主方法
     */
    public static <E extends LivingEntity, T extends LivingEntityPatch<E>> void renderBackItems(
            T entitypatch, OpenMatrix4f[] poses, MultiBufferSource buffer,
            PoseStack poseStack, int packedLight, float partialTicks) {

        // Config check comes first, so turning back rendering off skips every lookup below. Only
        // player patches pass the next check; the pattern binding supplies playerPatch for the
        // Player casts.
        if (!FightMoreClientConfig.isBackRenderEnabled()) return;
        if (!(entitypatch instanceof PlayerPatch<?> playerPatch)) return;

        // 获取主手物品和天赋技能
        ItemStack mainHandStack = entitypatch.getOriginal().m_21205_();
        // An innate skill on the held item hides everything: the back item, sheaths, the offhand
        // item and the solar variants. This return comes before any of them.
        Skill mainHandItemSkill = EpicFightCapabilities.getItemStackCapability(mainHandStack)
                .getInnateSkill(playerPatch, mainHandStack);

        // 如果有主手天赋技能，不渲染背后物品
        if (mainHandItemSkill != null) return;

        // The back item comes from BackItemManager for this player. shouldRenderInBack then
        // filters it by the blacklist and by what is held.
        ItemStack backItemStack = BackItemManager.getMainhandBackItem((Player) playerPatch.getOriginal());
        if (!shouldRenderInBack(backItemStack, mainHandStack)) return;

        // 检查太阳数据
        if (SolarDataManager.get((Player) playerPatch.getOriginal())) {
            // With the solar flag set, only the solar replacement is drawn. The regular back item,
            // its sheath and the offhand item are all skipped.
            renderSolar(backItemStack, entitypatch, poses, buffer, poseStack, packedLight, partialTicks);
        } else {
            // 渲染主手背后物品
            renderItemInBack(backItemStack, entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks);

            // 特殊物品处理
            renderSpecial(backItemStack, entitypatch, poses, buffer, poseStack, packedLight, partialTicks);

            // 渲染副手背后物品（如果条件允许）
            boolean offHandValid = BackItemManager.getOffhandValidState((Player) playerPatch.getOriginal());
            ItemStack backOffhandStack = BackItemManager.getOffhandBackItem((Player) playerPatch.getOriginal());

            // The offhand back item is drawn only when BackItemManager reports it valid, and it is
            // drawn after the main-hand item and any sheath.
            if (offHandValid) {
                renderItemInBack(backOffhandStack, entitypatch, InteractionHand.OFF_HAND,
                        poses, buffer, poseStack, packedLight, partialTicks);
            }
        }
    }

    /**
     * 特殊物品渲染处理
     */
    private static <E extends LivingEntity, T extends LivingEntityPatch<E>> void renderSpecial(
            ItemStack backItemStack, T entitypatch, OpenMatrix4f[] poses, MultiBufferSource buffer,
            PoseStack poseStack, int packedLight, float partialTicks) {
        // The id comes from ItemTransmogUtils, not from the stack's own item. A null id draws
        // nothing extra.
        final String effectiveItemId = ItemTransmogUtils.getEXTStringID(backItemStack);
        if (effectiveItemId == null) return;

        // Each listed blade id adds its matching sheath's default stack in the main-hand position,
        // on top of the blade already drawn. Unlisted ids add nothing.
        switch (effectiveItemId) {
            case "wom:satsujin": {
                ItemStack satsujinStack = WOMItems.SATSUJIN_SHEATH.get().m_7968_();
                renderItemInBack(satsujinStack, entitypatch, InteractionHand.MAIN_HAND,
                        poses, buffer, poseStack, packedLight, partialTicks);
                break;
            }
            case "fight_more:satsujin_b": {
                ItemStack satsujinBStack = ModItems.SATSUJIN_SHEATH_B.get().m_7968_();
                renderItemInBack(satsujinBStack, entitypatch, InteractionHand.MAIN_HAND,
                        poses, buffer, poseStack, packedLight, partialTicks);
                break;
            }
            case "fight_more:satsujin_p": {
                ItemStack satsujinPStack = ModItems.SATSUJIN_SHEATH_P.get().m_7968_();
                renderItemInBack(satsujinPStack, entitypatch, InteractionHand.MAIN_HAND,
                        poses, buffer, poseStack, packedLight, partialTicks);
                break;
            }
            case "epicfight:uchigatana": {
                ItemStack uchigatanaStack = EpicFightItems.UCHIGATANA_SHEATH.get().m_7968_();
                renderItemInBack(uchigatanaStack, entitypatch, InteractionHand.MAIN_HAND,
                        poses, buffer, poseStack, packedLight, partialTicks);
                break;
            }
            // This id gets no separate sheath. The same stack is drawn a second time in the
            // offhand position.
            case "efn:nf_dual_sword":
                renderItemInBack(backItemStack, entitypatch, InteractionHand.OFF_HAND,
                        poses, buffer, poseStack, packedLight, partialTicks);
                break;
        }
    }

    /**
     * 太阳物品渲染处理
     */
    private static <E extends LivingEntity, T extends LivingEntityPatch<E>> void renderSolar(
            ItemStack backItemStack, T entitypatch, OpenMatrix4f[] poses, MultiBufferSource buffer,
            PoseStack poseStack, int packedLight, float partialTicks) {
        // This switch replaces the back item instead of adding to it, because renderBackItems
        // never draws backItemStack itself on the solar path. A null or unlisted id leaves the
        // back empty.
        final String effectiveItemId = ItemTransmogUtils.getEXTStringID(backItemStack);
        if (effectiveItemId == null) return;

        switch (effectiveItemId) {
            case "wom:solar": {
                ItemStack solarStack = WOMItems.SOLAR_OBSCURIDAD.get().m_7968_();
                renderItemInBack(solarStack, entitypatch, InteractionHand.MAIN_HAND,
                        poses, buffer, poseStack, packedLight, partialTicks);
                break;
            }
            case "fight_more:solar_b": {
                ItemStack solarBStack = ModItems.SOLAR_OBSCURIDAD_B.get().m_7968_();
                renderItemInBack(solarBStack, entitypatch, InteractionHand.MAIN_HAND,
                        poses, buffer, poseStack, packedLight, partialTicks);
                break;
            }
            case "fight_more:solar_p": {
                ItemStack solarPStack = ModItems.SOLAR_OBSCURIDAD_P.get().m_7968_();
                renderItemInBack(solarPStack, entitypatch, InteractionHand.MAIN_HAND,
                        poses, buffer, poseStack, packedLight, partialTicks);
                break;
            }
            case "cataclysm:the_incinerator": {
                ItemStack solarPStack = ModItems.Incinerator_OBSCURIDAD.get().m_7968_();
                renderItemInBack(solarPStack, entitypatch, InteractionHand.MAIN_HAND,
                        poses, buffer, poseStack, packedLight, partialTicks);
                break;
            }
        }
    }

    /**
     * 渲染物品在背后
     */
    private static <E extends LivingEntity, T extends LivingEntityPatch<E>> void renderItemInBack(
            ItemStack stack, T entitypatch, InteractionHand hand,
            OpenMatrix4f[] poses, MultiBufferSource buffer,
            PoseStack poseStack, int packedLight, float partialTicks) {

        // A new RenderItemBack with an empty JsonObject is built on every call, so this class
        // keeps no renderer state between draws.
        RenderItemBack backRenderer = new RenderItemBack(new JsonObject());
        backRenderer.renderItemInBack(stack, entitypatch, hand, poses, buffer,
                poseStack, packedLight, partialTicks);
    }

    /**
     * 判断物品是否可以渲染在背后
     */
    private static boolean shouldRenderInBack(ItemStack backItemStack, ItemStack mainHandStack) {
        // The blacklist applies to the back item, but the other checks apply to the held item.
        // Holding a trident, bow, crossbow or shield, or any subclass of them, hides the back
        // item.
        return !FightMoreClientConfig.isBlacklisted(backItemStack.m_41720_()) &&
                !(mainHandStack.m_41720_() instanceof TridentItem) &&
                !(mainHandStack.m_41720_() instanceof BowItem) &&
                !(mainHandStack.m_41720_() instanceof CrossbowItem) &&
                !(mainHandStack.m_41720_() instanceof ShieldItem);
    }
}
