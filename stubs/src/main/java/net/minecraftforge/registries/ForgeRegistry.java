// Stand-in for a Forge registry: ids to objects and back, in registration order; a defaulted one answers an unknown id
// with the object under its default id.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class ForgeRegistry<V> implements Registry<V>, Iterable<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private final ResourceLocation defaultKey;

    public ForgeRegistry(ResourceLocation name) {
        this(name, null);
    }

    public ForgeRegistry(ResourceLocation name, ResourceLocation defaultKey) {
        this.name = name;
        this.defaultKey = defaultKey;
    }

    public synchronized void register(ResourceLocation key, V value) {
        if (values.containsKey(key) || keys.containsKey(value)) {
            throw new IllegalStateException("Duplicate registration of " + key + " in " + name);
        }
        values.put(key, value);
        keys.put(value, key);
    }

    /** The id of a registered object; null for one that is not registered. */
    public synchronized ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    /** The object under an id; for an unknown id the default object, or null when there is no default. */
    public synchronized V getValue(ResourceLocation key) {
        V value = values.get(key);
        return value == null && defaultKey != null ? values.get(defaultKey) : value;
    }

    public synchronized boolean containsKey(ResourceLocation key) {
        return values.containsKey(key);
    }

    /** containsKey, as the game's registry asks it */
    @Override
    public boolean m_7804_(ResourceLocation key) {
        return containsKey(key);
    }

    @Override
    public Optional<V> m_6612_(ResourceLocation key) {
        return Optional.ofNullable(values.get(key));
    }

    /** getId: the order of registration, as numeric ids in packets */
    @Override
    public synchronized int m_7447_(V value) {
        return List.copyOf(values.keySet()).indexOf(keys.get(value));
    }

    /** byId */
    @Override
    public synchronized V m_7942_(int id) {
        return List.copyOf(values.values()).get(id);
    }

    public synchronized Set<ResourceLocation> getKeys() {
        return new LinkedHashSet<>(values.keySet());
    }

    @Override
    public synchronized Iterator<V> iterator() {
        return List.copyOf(values.values()).iterator();
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
