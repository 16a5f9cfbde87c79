// Stand-in for Minecraft's default attributes: each living entity type's supplier, the game's and those the mods
// give in Forge's EntityAttributeCreationEvent.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

import java.util.HashMap;
import java.util.Map;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.f_20532_, Player.m_36340_().m_22265_(), EntityType.f_20501_, Zombie.m_34328_().m_22265_(),
            EntityType.f_20529_, LivingEntity.m_21183_().m_22265_(), EntityType.f_20510_, Mob.m_21552_().m_22265_()));

    /** getSupplier */
    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        return SUPPLIERS.get(type);
    }

    /** Called for each attribute a mod adds to a type. */
    public static void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
        SUPPLIERS.put(type, SUPPLIERS.get(type).with(attribute));
    }

    /** Called for each type a mod gives attributes to. */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        if (SUPPLIERS.putIfAbsent(type, supplier) != null) {
            throw new IllegalStateException("Duplicate attributes for " + type);
        }
    }

}
