/*
 * Decides each frame whether a player's back items are drawn on their Epic Fight armature, and
 * draws them. renderBackItems first checks the client config, that the patch is a player's, that
 * the main-hand item has no innate skill, and shouldRenderInBack. It then takes one of two paths.
 * The solar path draws only a substitute item. The normal path draws the main back item, an
 * id-matched extra item, and, when flagged valid, the off-hand back item with its own sheath.
 * Every draw goes through renderItemInBack, and every extra-item choice keys on the string id from
 * ItemTransmogUtils.getEXTStringID.
 */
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
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TridentItem;
import net.shelmarow.ef_awaken.item.EFAItems;

import reascer.wom.world.item.WOMItems;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.item.EpicFightItems;

/**
 * 背负物品渲染处理器
 */
public class BackItemRenderHandler {

    /**
     * 渲染玩家背负物品
     */
    public static <E extends LivingEntity, T extends LivingEntityPatch<E>> void renderBackItems(
        T entitypatch, OpenMatrix4f[] poses, MultiBufferSource buffer,
        PoseStack poseStack, int packedLight, float partialTicks) {

        // The config check comes first, so a disabled feature skips all capability and
        // BackItemManager lookups.
        if (!FightMoreClientConfig.isBackRenderEnabled()) return;
        // Only players are drawn; the pattern binding also supplies the PlayerPatch needed by the
        // skill lookup and the BackItemManager calls below.
        if (!(entitypatch instanceof PlayerPatch<?> playerPatch)) return;

        ItemStack mainHandStack = entitypatch.getOriginal().m_21205_();
        // Any main-hand item whose capability reports an innate skill for this player hides every
        // back item, the off-hand one included.
        Skill mainHandItemSkill = EpicFightCapabilities.getItemStackCapability(mainHandStack).getInnateSkill(playerPatch, mainHandStack);
        if (mainHandItemSkill != null) return;

        ItemStack backItemStack = BackItemManager.getMainhandBackItem(playerPatch.getOriginal());

        // shouldRenderInBack looks at both stacks: the back item for the blacklist, the held item
        // for its type.
        if (shouldRenderInBack(backItemStack, mainHandStack)) {

            // 太阳形态下只渲染对应的太阳物品
            if (SolarDataManager.get(playerPatch.getOriginal())) {
                // In solar state the back item itself is not drawn and the off-hand back item is
                // skipped; renderSolar draws only a mapped substitute.
                renderSolar(backItemStack, entitypatch, poses, buffer, poseStack, packedLight, partialTicks);
            } else {
                // 渲染主背负物品
                renderItemInBack(backItemStack, entitypatch, InteractionHand.MAIN_HAND, poses, buffer, poseStack, packedLight, partialTicks);
                // Adds an id-specific extra draw after the main back item; ids with no case add
                // nothing.
                renderSpecial(backItemStack, entitypatch, poses, buffer, poseStack, packedLight, partialTicks);
                // 渲染副背负物品
                boolean offHandValid = BackItemManager.getOffhandValidState(playerPatch.getOriginal());
                // The off-hand stack is fetched whatever the flag says, but it is only used when
                // the flag is true.
                ItemStack backOffhandStack = BackItemManager.getOffhandBackItem(playerPatch.getOriginal());

                // 副手背负物品有效时才渲染
                if (offHandValid) {
                    // The only difference from the main-hand draw is OFF_HAND, so RenderItemBack
                    // picks the placement from the hand argument.
                    renderItemInBack(backOffhandStack, entitypatch, InteractionHand.OFF_HAND, poses, buffer, poseStack, packedLight, partialTicks);
                    // 副手为觉醒剑外观时额外渲染剑鞘
                    renderSecondAwakenSheath(backOffhandStack, entitypatch, poses, buffer, poseStack, packedLight, partialTicks);
                }
            }
        }
    }

    /**
     * Maps the back item's id to one extra draw, e.g. "epicfight:uchigatana" draws a default
     * UCHIGATANA_SHEATH stack in the main-hand back place.
     */
    private static <E extends LivingEntity, T extends LivingEntityPatch<E>> void renderSpecial(ItemStack backItemStack,
        T entitypatch, OpenMatrix4f[] poses, MultiBufferSource buffer,
        PoseStack poseStack, int packedLight, float partialTicks) {

        String effectiveItemId = ItemTransmogUtils.getEXTStringID(backItemStack);

        // A switch on a null String throws NullPointerException, so a stack with no resolvable id
        // must return here.
        if (effectiveItemId == null) {
            return;
        }

        switch (effectiveItemId) {
            case "wom:satsujin" ->
                renderItemInBack(
                    WOMItems.SATSUJIN_SHEATH.get().m_7968_(),
                    entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
                );
            case "fight_more:satsujin_b" ->
                renderItemInBack(
                    ModItems.SATSUJIN_SHEATH_B.get().m_7968_(),
                    entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
                );
            case "fight_more:satsujin_p" ->
                renderItemInBack(
                    ModItems.SATSUJIN_SHEATH_P.get().m_7968_(),
                    entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
                );
            case "womalt:satsujin_alt" ->
                renderItemInBack(
                    com.example.womalt.registry.ModItems.SATSUJIN_SHEATH_ALT.get().m_7968_(),
                    entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
                );
            case "epicfight:uchigatana" ->
                renderItemInBack(
                    EpicFightItems.UCHIGATANA_SHEATH.get().m_7968_(),
                    entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
                );
            // Both awaken ids share one sheath; isAwakenSwordAppearance matches the same two ids
            // for the off-hand sheath.
            case "epicfight_awaken:will_of_king",
                 "epicfight_awaken:rage_of_flame" ->
                renderItemInBack(
                    EFAItems.SHEATH.get().m_7968_(),
                    entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
                );
            // This id gets no separate sheath: the same stack is drawn again in the off-hand place.
            case "efn:nf_dual_sword" ->
                renderItemInBack(backItemStack, entitypatch, InteractionHand.OFF_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks);
            default -> {
            }
        }
    }

    /**
     * 副手背负物品为觉醒剑外观时，在副手位置渲染剑鞘
     */
    private static <E extends LivingEntity, T extends LivingEntityPatch<E>> void renderSecondAwakenSheath(
        ItemStack offhandBackStack, T entitypatch, OpenMatrix4f[] poses, MultiBufferSource buffer,
        PoseStack poseStack, int packedLight, float partialTicks) {

        // Any other off-hand id gets no sheath.
        if (!isAwakenSwordAppearance(offhandBackStack)) {
            return;
        }

        renderItemInBack(
            EFAItems.SHEATH.get().m_7968_(),
            entitypatch, InteractionHand.OFF_HAND,
            poses, buffer, poseStack, packedLight, partialTicks
        );
    }

    /**
     * Calling equals on the literals makes a null id simply return false.
     */
    private static boolean isAwakenSwordAppearance(ItemStack stack) {
        String effectiveItemId = ItemTransmogUtils.getEXTStringID(stack);
        return "epicfight_awaken:will_of_king".equals(effectiveItemId)
            || "epicfight_awaken:rage_of_flame".equals(effectiveItemId);
    }

    /**
     * Solar substitutes: e.g. "cataclysm:the_incinerator" draws ModItems.Incinerator_OBSCURIDAD
     * instead of the back item. A null or unlisted id draws nothing, so in solar state such a back
     * item is not shown at all.
     */
    private static <E extends LivingEntity, T extends LivingEntityPatch<E>> void renderSolar(ItemStack backItemStack,
        T entitypatch, OpenMatrix4f[] poses, MultiBufferSource buffer,
        PoseStack poseStack, int packedLight, float partialTicks) {

        String effectiveItemId = ItemTransmogUtils.getEXTStringID(backItemStack);

        if (effectiveItemId == null) {
            return;
        }

        switch (effectiveItemId) {
            case "wom:solar" ->
                renderItemInBack(
                    WOMItems.SOLAR_OBSCURIDAD.get().m_7968_(),
                    entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
                );
            case "fight_more:solar_b" ->
                renderItemInBack(
                    ModItems.SOLAR_OBSCURIDAD_B.get().m_7968_(),
                    entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
                );
            case "fight_more:solar_p" ->
                renderItemInBack(
                    ModItems.SOLAR_OBSCURIDAD_P.get().m_7968_(),
                    entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
                );
            case "cataclysm:the_incinerator" ->
                renderItemInBack(
                    ModItems.Incinerator_OBSCURIDAD.get().m_7968_(),
                    entitypatch, InteractionHand.MAIN_HAND,
                    poses, buffer, poseStack, packedLight, partialTicks
                );
            default -> {
            }
        }
    }

    private static <E extends LivingEntity, T extends LivingEntityPatch<E>> void renderItemInBack(
        ItemStack stack, T entitypatch, InteractionHand hand,
        OpenMatrix4f[] poses, MultiBufferSource buffer,
        PoseStack poseStack, int packedLight, float partialTicks) {

        // A new RenderItemBack with an empty JsonObject is built on every draw, so this handler
        // keeps nothing between draws.
        RenderItemBack backRenderer = new RenderItemBack(new JsonObject());

        backRenderer.renderItemInBack(stack, entitypatch, hand, poses, buffer, poseStack, packedLight, partialTicks);
    }

    /**
     * True only when isEENItem is false, the back item is not blacklisted, and the held item is
     * not a trident, bow, crossbow or shield. For example, holding a bow hides both back items.
     */
    private static boolean shouldRenderInBack(ItemStack backItemStack, ItemStack mainHandStack) {
        return !isEENItem(backItemStack) &&
            !FightMoreClientConfig.isBlacklisted(backItemStack.m_41720_()) &&
            !(mainHandStack.m_41720_() instanceof TridentItem) &&
            !(mainHandStack.m_41720_() instanceof BowItem) &&
            !(mainHandStack.m_41720_() instanceof CrossbowItem) &&
            !(mainHandStack.m_41720_() instanceof ShieldItem);
    }

    private static boolean isEENItem(ItemStack stack) {
        // 尚未实现检测，始终返回 false
        return false;
    }
}
