// Stand-in for Epic Fight's renderer of a patched entity.
package yesman.epicfight.client.renderer.patched.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;

public abstract class PatchedEntityRenderer<E extends Entity, T extends EntityPatch<E>, R extends EntityRenderer<E>> {
    public abstract void render(E entity, T entitypatch, R renderer, MultiBufferSource buffer, PoseStack poseStack, int packedLight,
                                float partialTicks);
}
