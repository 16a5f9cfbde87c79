// Stand-in for Minecraft's client options: the key mappings, bound to their default keys.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class Options {
    /** keyShift: sneak, left shift */
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement");
    /** keyJump (space), keyUp (W), keyDown (S), keyAttack (the left mouse button) */
    public final KeyMapping f_92089_ = new KeyMapping("key.jump", 32, "key.categories.movement"),
            f_92085_ = new KeyMapping("key.forward", 87, "key.categories.movement"),
            f_92087_ = new KeyMapping("key.back", 83, "key.categories.movement"),
            f_92096_ = new KeyMapping("key.attack", InputConstants.Type.MOUSE, 0, "key.categories.gameplay");
    /** keyMappings: every key mapping in the controls, the game's own and those the mods register */
    public KeyMapping[] f_92059_ = {f_92090_, f_92089_, f_92085_, f_92087_, f_92096_};
}
