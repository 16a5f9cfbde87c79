// Stand-in for Minecraft's client options: the key mappings.
package net.minecraft.client;

public class Options {
    /** keyShift: sneak */
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak");
    /** keyJump, keyUp, keyDown, keyAttack */
    public final KeyMapping f_92089_ = new KeyMapping("key.jump"), f_92085_ = new KeyMapping("key.forward"),
            f_92087_ = new KeyMapping("key.back"), f_92096_ = new KeyMapping("key.attack");
}
