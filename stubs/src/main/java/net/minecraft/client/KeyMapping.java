// Stand-in for Minecraft's key mapping: the presses of one key not yet handled.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private int clickCount;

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
}
