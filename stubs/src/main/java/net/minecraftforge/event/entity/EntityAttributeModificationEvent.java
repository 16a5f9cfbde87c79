// Stand-in for Forge's event, on the mod bus, where mods add attributes to entity types that already have some.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    /** add, at the attribute's default */
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
        DefaultAttributes.add(type, attribute);
    }
}
