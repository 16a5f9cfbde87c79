// Stand-in for Epic Fight's mesh: parts that can be hidden; a draw is recorded (stubs.host.Recorder), not drawn.
package yesman.epicfight.api.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import stubs.host.Recorder;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

import java.util.Collection;
import java.util.Map;

public abstract class Mesh {
    ResourceLocation location;
    private final Map<String, Part> parts;
    private final RenderProperties renderProperties;

    protected Mesh(Map<String, Part> parts, RenderProperties renderProperties) {
        this.parts = parts;
        this.renderProperties = renderProperties;
    }

    public void initialize() {
        parts.values().forEach(part -> part.setHidden(false));
    }

    public Collection<Part> getAllParts() {
        return parts.values();
    }

    public RenderProperties getRenderProperties() {
        return renderProperties;
    }

    public void draw(PoseStack poseStack, MultiBufferSource buffer, RenderType renderType, int packedLight, float r, float g, float b,
                     float a, int overlay, Armature armature, OpenMatrix4f[] poses) {
        drawPosed(poseStack, buffer.m_6299_(renderType), renderType.toString(), armature);
    }

    public void drawPosed(PoseStack poseStack, VertexConsumer consumer, DrawingFunction function, int packedLight, float r, float g,
                          float b, float a, int overlay, Armature armature, OpenMatrix4f[] poses) {
        drawPosed(poseStack, consumer, function.name().toLowerCase(), armature);
    }

    /**
     * Nothing is drawn: one record is kept if any part is visible, and light, colour, overlay and
     * poses are ignored, unlike Epic Fight, which writes posed vertices.
     */
    private void drawPosed(PoseStack poseStack, VertexConsumer consumer, String how, Armature armature) {
        if (parts.values().stream().anyMatch(part -> !part.hidden)) {
            Recorder.draw("mesh " + location + " " + how, poseStack.m_85850_().m_252922_());
        }
    }

    public static class Part {
        private boolean hidden;

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }
    }

    public static class RenderProperties {
        private ResourceLocation customTexturePath;

        public ResourceLocation customTexturePath() {
            return customTexturePath;
        }
    }

    public enum DrawingFunction {
        NEW_ENTITY
    }
}
