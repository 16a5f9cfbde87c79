// Stand-in for Epic Fight's key mappings: the skill edit key (K).
package yesman.epicfight.client.input;

import net.minecraft.client.KeyMapping;

public class EpicFightKeyMappings {
    public static final KeyMapping SKILL_EDIT = new KeyMapping("key.epicfight.skill_gui", 75, "key.epicfight.gui");
}
