// Stand-in for Minecraft's key mapping: the presses of one key not yet handled, and whether it is held down.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private int clickCount;
    private boolean isDown;

    public KeyMapping(String name) {
        this.name = name;
    }

    /** What the keyboard handler does when the key is pressed. */
    public void click() {
        clickCount++;
    }

    /** consumeClick */
    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    /** getName */
    public String m_90860_() {
        return name;
    }

    /** isDown */
    public boolean m_90857_() {
        return isDown;
    }

    /** setDown: what the keyboard handler does when the key is pressed or released */
    public void m_7249_(boolean down) {
        isDown = down;
    }
}
