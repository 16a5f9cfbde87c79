// Stand-in for Minecraft's game rules: registered keys with defaults, and per-world values.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
    private static final Map<Key<?>, Type<?>> RULES = new LinkedHashMap<>();
    private final Map<Key<?>, Value<?>> values = new HashMap<>();

    /** register */
    public static synchronized <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name);
        if (RULES.containsKey(key)) {
            throw new IllegalStateException("Duplicate game rule registration for " + name);
        }
        RULES.put(key, type);
        return key;
    }

    /** getRule */
    @SuppressWarnings("unchecked")
    public synchronized <T extends Value<T>> T m_46170_(Key<T> key) {
        // Values are made on first read and an unregistered key throws; Minecraft makes all values
        // with the rules and returns null there.
        return (T) values.computeIfAbsent(key, k -> {
            Type<?> type = RULES.get(k);
            if (type == null) {
                throw new IllegalArgumentException("Unknown game rule " + k.id);
            }
            return type.factory.get();
        });
    }

    /** getBoolean */
    public boolean m_46207_(Key<BooleanValue> key) {
        return m_46170_(key).m_46223_();
    }

    public static final class Key<T extends Value<T>> {
        private final String id;

        Key(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key<?> k && k.id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return id;
        }
    }

    public static class Type<T extends Value<T>> {
        final Supplier<T> factory;

        Type(Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public abstract static class Value<T extends Value<T>> {
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        BooleanValue(boolean value) {
            this.value = value;
        }

        /** create */
        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(() -> new BooleanValue(defaultValue));
        }

        /** get */
        public boolean m_46223_() {
            return value;
        }

        /** set */
        public void m_46246_(boolean value, net.minecraft.server.MinecraftServer server) {
            // Ignores the server; Minecraft's set also fires the rule's change callback.
            this.value = value;
        }
    }

    public enum Category {
        PLAYER
    }
}
