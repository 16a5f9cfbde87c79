// Stand-in for Minecraft's vertex sink. Nothing is drawn: the draw calls record themselves (stubs.host.Recorder).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    VertexConsumer color(float red, float green, float blue, float alpha);

    /** uv2: the packed light */
    default VertexConsumer m_85969_(int packedLight) {
        return this;
    }

    /** endVertex */
    default void m_5752_() {
    }
}
