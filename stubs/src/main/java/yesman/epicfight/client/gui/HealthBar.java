// Stand-in for Epic Fight's health bar over hurt entities (recorded as "health bar <health>/<max>").
package yesman.epicfight.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.entity.LivingEntity;
import stubs.host.Recorder;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class HealthBar {
    public void drawIndicator(LivingEntity entity, LivingEntityPatch<?> entitypatch, LocalPlayerPatch playerpatch, PoseStack poseStack,
                              float partialTicks) {
        if (shouldDraw(entity, entitypatch, playerpatch, partialTicks)) {
            Recorder.draw("health bar " + entity.m_21223_() + "/" + entity.m_21233_(), poseStack.m_85850_().m_252922_());
        }
    }

    /** Over an entity that is hurt and is not this client's player. */
    public boolean shouldDraw(LivingEntity entity, LivingEntityPatch<?> entitypatch, LocalPlayerPatch playerpatch, float partialTicks) {
        return playerpatch != null && entity != playerpatch.getOriginal() && entity.m_21223_() < entity.m_21233_();
    }
}
