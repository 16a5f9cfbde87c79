// Stand-in for Minecraft's item renderer: a drawn stack is recorded (stubs.host.Recorder) as "item <id>".
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import stubs.host.Recorder;

public class ItemRenderer {
    /** renderStatic */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack,
                          MultiBufferSource buffer, Level level, int seed) {
        if (!stack.m_41619_()) {
            Recorder.draw("item " + stack.m_41720_(), poseStack.m_85850_().m_252922_());
        }
    }
}
