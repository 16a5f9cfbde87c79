// Stand-in for FTB Ultimine's client: it draws the block selection outline early in each frame.
package dev.ftb.mods.ftbultimine.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import stubs.host.Recorder;

public class FTBUltimineClient {
    @SubscribeEvent
    public void renderLevelStage(RenderLevelStageEvent event) {
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_SOLID_BLOCKS && Minecraft.m_91087_().f_91074_ != null) {
            renderInGame(event.getPoseStack());
        }
    }

    public void renderInGame(PoseStack poseStack) {
        Recorder.draw("ftbultimine:outline", poseStack.m_85850_().m_252922_());
    }
}
