// Stand-in for Minecraft's buffer builder: a batch is begun with the sheet (texture and blending) it is drawn with.
package com.mojang.blaze3d.vertex;

public class BufferBuilder {
    private String sheet;

    /** begin: a batch drawn with this sheet */
    public void begin(String sheet) {
        if (this.sheet != null) {
            throw new IllegalStateException("Already building!");
        }
        this.sheet = sheet;
    }

    /** end: the sheet of the batch that was built */
    String end() {
        if (sheet == null) {
            throw new IllegalStateException("Not building!");
        }
        String built = sheet;
        sheet = null;
        return built;
    }
}
