// Stand-in for Epic Fight's table of which patch each entity gets.
package yesman.epicfight.world.capabilities.provider;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import yesman.epicfight.client.world.capabilites.entitypatch.player.AbstractClientPlayerPatch;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class EntityPatchProvider {
    private static final Map<EntityType<?>, Function<Entity, Supplier<EntityPatch<?>>>> CUSTOM = new HashMap<>();

    public static void putCustomEntityPatch(EntityType<? extends Entity> type, Function<Entity, Supplier<EntityPatch<?>>> factory) {
        CUSTOM.put(type, factory);
    }

    /** The patch an entity gets when it is created, or null when Epic Fight (or a custom provider) gives it none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EntityPatch<?> create(Entity entity) {
        EntityPatch patch;
        Function<Entity, Supplier<EntityPatch<?>>> custom = CUSTOM.get(entity.m_6095_());
        if (custom != null) {
            patch = custom.apply(entity).get();
            if (patch == null) {
                return null;
            }
        } else if (entity instanceof ServerPlayer) {
            patch = new ServerPlayerPatch();
        } else if (entity instanceof LocalPlayer) {
            patch = new LocalPlayerPatch();
        } else if (entity instanceof AbstractClientPlayer) {
            patch = new AbstractClientPlayerPatch<>();
        } else if (entity.m_6095_() == EntityType.f_20501_) {
            patch = new LivingEntityPatch<Zombie>() { };
        } else {
            return null;
        }
        patch.onConstructed(entity);
        return patch;
    }
}
