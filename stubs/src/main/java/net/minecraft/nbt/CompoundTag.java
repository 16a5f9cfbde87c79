// Stand-in for Minecraft's NBT compound: named values kept in order; nested compounds are copied deeply.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /** getAllKeys */
    public Set<String> m_128431_() {
        return tags.keySet();
    }

    /** contains */
    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** contains, of a type: 1 byte (boolean), 8 string, 10 compound, 11 int array (UUID) */
    public boolean m_128425_(String key, int type) {
        Object value = tags.get(key);
        return type == (value instanceof CompoundTag ? 10 : value instanceof String ? 8 : value instanceof UUID ? 11
                : value instanceof Boolean ? 1 : 0);
    }

    /** remove */
    public void m_128473_(String key) {
        tags.remove(key);
    }

    /** Any parsed value (a compound, a list, a number, a string), for TagParser. */
    void putValue(String key, Object value) {
        tags.put(key, value);
    }

    /** putString */
    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    /** getString: "" when absent */
    public String m_128461_(String key) {
        return tags.get(key) instanceof String s ? s : "";
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    /** getInt: 0 when absent */
    public int m_128451_(String key) {
        return tags.get(key) instanceof Number n ? n.intValue() : 0;
    }

    /** putBoolean */
    public void m_128379_(String key, boolean value) {
        tags.put(key, value);
    }

    /** getBoolean: false when absent */
    public boolean m_128471_(String key) {
        return tags.get(key) instanceof Boolean b && b;
    }

    /** getFloat: 0 when absent */
    public float m_128457_(String key) {
        return tags.get(key) instanceof Number n ? n.floatValue() : 0.0F;
    }

    /** getDouble: 0 when absent */
    public double m_128459_(String key) {
        return tags.get(key) instanceof Number n ? n.doubleValue() : 0.0D;
    }

    /** putUUID */
    public void m_128362_(String key, UUID value) {
        tags.put(key, value);
    }

    /** hasUUID */
    public boolean m_128403_(String key) {
        return tags.get(key) instanceof UUID;
    }

    /** getUUID */
    public UUID m_128342_(String key) {
        return (UUID) tags.get(key);
    }

    /** put */
    public void m_128365_(String key, CompoundTag value) {
        tags.put(key, value);
    }

    /** isEmpty */
    public boolean m_128456_() {
        return tags.isEmpty();
    }

    /** getCompound: a new, unattached compound when absent */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** copy */
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag c ? c.m_6426_() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
