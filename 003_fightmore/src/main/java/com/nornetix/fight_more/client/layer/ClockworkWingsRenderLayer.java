/*
 * Draws Clockwork wings on living entities through GeckoLib's GeoArmorRenderer. m_6494_ first
 * looks for wings in the entity's Curios inventory and draws any it finds with no further check.
 * Only when none are found there does it read the chest equipment slot, and then it draws only for
 * a player whose Epic Fight patch reports Epic Fight mode. renderWings wraps all drawing in a
 * pose-stack save/restore pair, builds a fresh model and renderer each call, binds the renderer to
 * the parent humanoid model when there is one, and submits the baked model directly.
 */
package com.nornetix.fight_more.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.xylonity.bonsai.clockwork.client.armor.model.GenericArmorItemModel;
import dev.xylonity.bonsai.clockwork.common.item.ClockworkWings;
import dev.xylonity.bonsai.clockwork.common.item.generic.GenericGeckoArmorItem;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

/**
 * 发条翅膀渲染层
 * 饰品栏中的翅膀总是渲染，胸甲栏中的翅膀仅在 Epic Fight 模式下渲染
 */
public class ClockworkWingsRenderLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    public ClockworkWingsRenderLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                        T livingEntity, float limbSwing, float limbSwingAmount,
                        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        // 首先尝试从 Curios 饰品栏获取发条翅膀
        ItemStack chestItem = getWingsItemFromCurios(livingEntity);

        // Curios wings are drawn for any entity type and regardless of Epic Fight mode.
        if (chestItem.m_41720_() instanceof ClockworkWings) {
            renderWings(poseStack, bufferSource, packedLight, livingEntity, chestItem, partialTicks);
        }
        // 如果饰品栏没有，尝试从胸甲栏获取
        else if (chestItem.m_41619_()) {
            chestItem = livingEntity.m_6844_(EquipmentSlot.CHEST);
            // Chest-slot wings are only considered for a Player; other entities never get them
            // drawn.
            if (chestItem.m_41720_() instanceof ClockworkWings && livingEntity instanceof Player playerEntity) {
                PlayerPatch playerPatch = EpicFightCapabilities.getEntityPatch(playerEntity, PlayerPatch.class);
                // A missing patch, i.e. an entity without the Epic Fight capability, skips
                // drawing.
                if (playerPatch != null && playerPatch.isEpicFightMode()) {
                    renderWings(poseStack, bufferSource, packedLight, playerEntity, chestItem, partialTicks);
                }
            }
        }
    }

    // 从curios获取发条翅膀信息
    private ItemStack getWingsItemFromCurios(LivingEntity entity) {
        // An unresolved Curios handler and a handler with no matching curio both end in the
        // fallback ItemStack.f_41583_, so the caller always gets a stack to test.
        return CuriosApi.getCuriosInventory(entity)
            .resolve()
            .flatMap(h -> h.findFirstCurio(stack -> stack.m_41720_() instanceof ClockworkWings))
            .map(SlotResult::stack)
            .orElse(ItemStack.f_41583_);
    }

    /**
     * 渲染发条翅膀
     * 使用 GeoArmorRenderer 进行渲染
     */
    private void renderWings(PoseStack poseStack, MultiBufferSource bufferSource,
                            int packedLight, LivingEntity entity, ItemStack wingsItem,
                            float partialTicks) {

        // Everything applied after this, including applyWingsTransform, is undone by the matching
        // restore at the end.
        poseStack.m_85836_(); // save

        // 设置翅膀的位置和变换
        applyWingsTransform(poseStack, entity, partialTicks);

        // 获取发条翅膀物品
        ClockworkWings wingsArmor = (ClockworkWings) wingsItem.m_41720_();

        // 创建模型和渲染器
        GenericArmorItemModel model = new GenericArmorItemModel("clockwork_wings");
        // The model and renderer are created on every call, so nothing is cached from frame to
        // frame.
        GeoArmorRenderer<GenericGeckoArmorItem> renderer = new GeoArmorRenderer<>(model);

        // 设置渲染器参数
        if (this.m_117386_() instanceof HumanoidModel<?> humanoidModel) {
            // When the parent model is not humanoid, prepForRender is skipped and the renderer
            // runs without that binding.
            renderer.prepForRender(entity, wingsItem, EquipmentSlot.CHEST, humanoidModel);
        }

        // 设置纹理和渲染类型
        ResourceLocation texture = model.getTextureResource(wingsArmor);
        RenderType renderType = model.getRenderType(wingsArmor, texture);
        // The buffer is requested for the same render type that is later passed to actuallyRender,
        // so vertices land in the matching buffer.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(renderType);

        // 获取烘焙模型
        BakedGeoModel bakedModel = model.getBakedModel(model.getModelResource(wingsArmor));

        // 执行渲染
        renderer.actuallyRender(
            poseStack,
            wingsArmor,
            bakedModel,
            renderType,
            bufferSource,
            vertexConsumer,
            false,
            partialTicks,
            packedLight,
            OverlayTexture.f_118083_,
            1.0F, 1.0F, 1.0F, 1.0F
        );

        // Pairs with the save above, so the wings' transform does not carry over into later
        // layers.
        poseStack.m_85849_(); // restore
    }

    /**
     * 应用翅膀的变换
     */
    private void applyWingsTransform(PoseStack poseStack, LivingEntity entity, float partialTicks) {
        // 目前不做偏移
        poseStack.m_85837_(0.0, 0.0, 0.0);
    }
}
