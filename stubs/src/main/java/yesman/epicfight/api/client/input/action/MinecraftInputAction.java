// Stand-in for Epic Fight's input actions on the game's own keys.
package yesman.epicfight.api.client.input.action;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;

public enum MinecraftInputAction {
    MOVE_FORWARD, MOVE_BACKWARD, SNEAK;

    public KeyMapping keyMapping() {
        Options options = Minecraft.m_91087_().f_91066_;
        return switch (this) {
            case MOVE_FORWARD -> options.f_92085_;
            case MOVE_BACKWARD -> options.f_92087_;
            case SNEAK -> options.f_92090_;
        };
    }
}
