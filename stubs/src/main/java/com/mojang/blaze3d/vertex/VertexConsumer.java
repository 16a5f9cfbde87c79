// Stand-in for Minecraft's vertex sink. Nothing is drawn: the draw calls record themselves (stubs.host.Recorder).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    VertexConsumer color(float red, float green, float blue, float alpha);
}
