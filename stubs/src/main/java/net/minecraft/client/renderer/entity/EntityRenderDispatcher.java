// Stand-in for Minecraft's entity render dispatcher: each entity to its type's renderer (players to the default skin's).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.EntityRenderersEvent;
import stubs.host.ModLoader;

import java.util.Map;

public class EntityRenderDispatcher {
    private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
    private Map<String, EntityRenderer<? extends Player>> playerRenderers = Map.of();

    /** getRenderer */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> m_114382_(T entity) {
        return (EntityRenderer<T>) (entity instanceof AbstractClientPlayer ? playerRenderers.get("default") : renderers.get(entity.m_6095_()));
    }

    /** shouldRender: whether the entity's renderer would draw it, seen from the camera at camX, camY, camZ */
    public <E extends Entity> boolean m_114397_(E entity, double camX, double camY, double camZ) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        return renderer != null && renderer.m_5523_(entity, camX, camY, camZ);
    }

    /** render: the entity's renderer, at x, y, z from the camera */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTicks, PoseStack poseStack,
                                             MultiBufferSource buffer, int packedLight) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        if (renderer != null) {
            poseStack.m_85836_();
            poseStack.m_85837_(x, y, z);
            renderer.m_7392_(entity, yRot, partialTicks, poseStack, buffer, packedLight);
            poseStack.m_85849_();
        }
    }

    /** setRenderShadow: entities cast no shadows here */
    public void m_114468_(boolean renderShadow) {
    }

    /** onResourceManagerReload: the renderers are made again, then Forge's layer event is posted */
    public void m_6213_(ResourceManager resourceManager) {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        renderers = EntityRenderers.m_174049_(context);
        playerRenderers = EntityRenderers.m_174051_(context);
        ModLoader.postToMods(new EntityRenderersEvent.AddLayers(playerRenderers));
    }
}
