// Stand-in for GeckoLib's armour renderer, a humanoid model that draws the item's GeckoLib model. Drawing records
// "geo <model file>" (stubs.host.Recorder).
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;
import stubs.host.Recorder;

/**
 * Armour model that draws the GeckoLib model of the item last passed to prepForRender, found
 * through its GeoModel.
 */
@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item> extends HumanoidModel {
    private final GeoModel<T> model;
    private T animatable;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    /** Takes the piece and the entity wearing it, before a render. */
    @SuppressWarnings("unchecked")
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
        animatable = (T) stack.m_41720_();
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue,
                        float alpha) {
        RenderType renderType = model.getRenderType(animatable, model.getTextureResource(animatable));
        actuallyRender(poseStack, animatable, model.getBakedModel(model.getModelResource(animatable)), renderType, null, buffer, false, 0,
                packedLight, packedOverlay, red, green, blue, alpha);
    }

    public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource,
                               VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red,
                               float green, float blue, float alpha) {
        // GeckoLib renders the baked model's bones here, but this records one draw of the model
        // file, render type and pose instead.
        Recorder.draw("geo " + model.location() + " " + renderType, poseStack.m_85850_().m_252922_());
    }
}
