// Stand-in for Minecraft's tesselator: one buffer builder; ending it draws its batch, recorded as "sheet <sheet>"
// (stubs.host.Recorder).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import stubs.host.Recorder;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();

    /** getInstance */
    public static Tesselator m_85913_() {
        return INSTANCE;
    }

    /** getBuilder */
    public BufferBuilder m_85915_() {
        return builder;
    }

    /** end: draws what the builder holds */
    public void m_85914_() {
        Recorder.draw("sheet " + builder.end(), new Matrix4f());
    }
}
