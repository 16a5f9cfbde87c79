// Stand-in for Epic Fight's attributes.
package yesman.epicfight.world.entity.ai.attributes;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class EpicFightAttributes {
    public static final Attribute STAMINA_REGEN = new Attribute("attribute.name.epicfight.stamina.regen", 1.0D, 0.0D, 30.0D);
}
