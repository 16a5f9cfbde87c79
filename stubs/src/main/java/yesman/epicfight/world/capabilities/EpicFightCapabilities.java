// Stand-in for Epic Fight's capability access: each entity's patch, made once when first asked for, and each item's
// capability.
package yesman.epicfight.world.capabilities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.provider.EntityPatchProvider;
import yesman.epicfight.world.capabilities.provider.ItemCapabilityProvider;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

public class EpicFightCapabilities {
    private static final Map<Entity, Optional<EntityPatch<?>>> PATCHES = new WeakHashMap<>();

    /** The stack's item capability; EMPTY for an item that has none. */
    public static CapabilityItem getItemStackCapability(ItemStack stack) {
        return ItemCapabilityProvider.get(stack.m_41720_());
    }

    /** The entity's patch when it is of the given type, else null. */
    public static <T extends EntityPatch<?>> T getEntityPatch(Entity entity, Class<T> type) {
        if (entity == null) {
            return null;
        }
        EntityPatch<?> patch;
        synchronized (PATCHES) {
            patch = PATCHES.computeIfAbsent(entity, e -> Optional.ofNullable(EntityPatchProvider.create(e))).orElse(null);
        }
        return type.isInstance(patch) ? type.cast(patch) : null;
    }
}
