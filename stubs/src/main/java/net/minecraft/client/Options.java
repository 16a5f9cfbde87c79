// Stand-in for Minecraft's client options: the key mappings.
package net.minecraft.client;

public class Options {
    /** keyShift: sneak */
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak");
}
