// Stand-in for Epic Fight's armour layer: each armour slot's piece, recorded as "armor <item> <texture>"
// (stubs.host.Recorder).
package yesman.epicfight.client.renderer.patched.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ForgeHooksClient;
import stubs.host.Recorder;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class WearableItemLayer<E extends LivingEntity, T extends LivingEntityPatch<E>, M extends EntityModel<E>>
        extends PatchedLayer<E, T, M, RenderLayer<E, M>> {
    @Override
    protected void renderLayer(T entitypatch, E entityliving, RenderLayer<E, M> vanillaLayer, PoseStack poseStack, MultiBufferSource buffer,
                               int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() != EquipmentSlot.Type.ARMOR) {
                continue;
            }
            ItemStack stack = entityliving.m_6844_(slot);
            if (stack.m_41720_() instanceof ArmorItem) {
                // Records the piece and its texture instead of drawing the armour model as Epic
                // Fight does.
                Recorder.draw("armor " + stack.m_41720_() + " " + getArmorResource(entityliving, stack, slot, null), poseStack.m_85850_().m_252922_());
            }
        }
    }

    /**
     * The armour texture: namespace:textures/models/armor/material_layer_1 (2 for leggings)[_type].png, unless the item
     * gives its own (Forge's hook)
     */
    public static ResourceLocation getArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) {
        ResourceLocation material = new ResourceLocation(((ArmorItem) stack.m_41720_()).m_40401_().m_6082_());
        String texture = material.getNamespace() + ":textures/models/armor/" + material.getPath() + "_layer_"
                + (slot == EquipmentSlot.LEGS ? 2 : 1) + (type == null ? "" : "_" + type) + ".png";
        return new ResourceLocation(ForgeHooksClient.getArmorTexture(entity, stack, texture, slot, type));
    }
}
