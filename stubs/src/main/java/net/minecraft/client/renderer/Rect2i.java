// Stand-in for Minecraft's screen rectangle.
package net.minecraft.client.renderer;

public class Rect2i {
    /**
     * No width or height getters, unlike Minecraft's.
     */
    private final int x, y, width, height;

    public Rect2i(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** getX */
    public int m_110085_() {
        return x;
    }

    /** getY */
    public int m_110086_() {
        return y;
    }
}
