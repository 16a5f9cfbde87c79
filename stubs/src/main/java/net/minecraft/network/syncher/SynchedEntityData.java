// Stand-in for Minecraft's synched entity data: an entity's defined values by key, which the host copies to the
// client's copy of the entity.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.Entity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Map<Integer, Object> items = new HashMap<>();
    private final Map<Integer, EntityDataAccessor<?>> keys = new HashMap<>();

    public SynchedEntityData(Entity entity) {
    }

    /** defineId */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    /** define */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (items.containsKey(key.id())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
        }
        items.put(key.id(), value);
        keys.put(key.id(), key);
    }

    /** hasItem */
    public <T> boolean m_285897_(EntityDataAccessor<T> key) {
        return items.containsKey(key.id());
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!items.containsKey(key.id())) {
            throw new IllegalStateException("Unknown data key " + key.id());
        }
        return (T) items.get(key.id());
    }

    /** assignValues: the other side's values, as its entity data packet brings them; keys not defined here are skipped */
    public void assignValues(SynchedEntityData from) {
        from.keys.forEach((id, key) -> {
            if (items.containsKey(id)) {
                items.put(id, copy(key, from.items.get(id)));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(EntityDataAccessor<T> key, Object value) {
        return key.serializer().m_7020_((T) value);
    }

    /** set */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        m_135370_(key);
        items.put(key.id(), value);
    }
}
