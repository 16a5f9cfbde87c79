// Stand-in for Epic Fight's input manager: whether an input action's key is held.
package yesman.epicfight.api.client.input;

import yesman.epicfight.api.client.input.action.MinecraftInputAction;

public class InputManager {
    public static boolean isActionActive(MinecraftInputAction action) {
        return action.keyMapping().m_90857_();
    }
}
