// Stand-in for Epic Fight's key mappings: the dodge (left alt), the guard (the right mouse button) and the skill edit
// key (K), registered with Forge.
package yesman.epicfight.client.input;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

public class EpicFightKeyMappings {
    public static final KeyMapping DODGE = new KeyMapping("key.epicfight.dodge", 342, "key.epicfight.combat");
    public static final KeyMapping GUARD = new KeyMapping("key.epicfight.guard", InputConstants.Type.MOUSE, 1, "key.epicfight.combat");
    public static final KeyMapping SKILL_EDIT = new KeyMapping("key.epicfight.skill_gui", 75, "key.epicfight.gui");

    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(DODGE);
        event.register(GUARD);
        event.register(SKILL_EDIT);
    }
}
