// Stand-in for Minecraft's packet buffer: a netty byte buffer, with Minecraft's var ints, registry ids and enums.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.IdMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public void writeInt(int value) {
        source.writeInt(value);
    }

    public int readInt() {
        return source.readInt();
    }

    public void writeFloat(float value) {
        source.writeFloat(value);
    }

    public float readFloat() {
        return source.readFloat();
    }

    public void writeDouble(double value) {
        source.writeDouble(value);
    }

    public double readDouble() {
        return source.readDouble();
    }

    public void writeBoolean(boolean value) {
        source.writeBoolean(value);
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    /** writeVarInt: seven bits a byte, the high bit set on every byte but the last */
    public void m_130130_(int value) {
        while ((value & -128) != 0) {
            source.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        source.writeByte(value);
    }

    /** readVarInt */
    public int m_130242_() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = source.readByte();
            value |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return value;
    }

    /** writeUtf: the UTF-8 length as a var int, then the bytes */
    public void m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        source.writeBytes(bytes);
    }

    /** readUtf */
    public String m_130277_() {
        byte[] bytes = new byte[m_130242_()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** writeEnum */
    public void m_130068_(Enum<?> value) {
        m_130130_(value.ordinal());
    }

    /** readEnum */
    public <T extends Enum<T>> T m_130066_(Class<T> type) {
        return type.getEnumConstants()[m_130242_()];
    }

    /** writeId */
    public <T> void m_236818_(IdMap<T> map, T value) {
        m_130130_(map.m_7447_(value));
    }

    /** readById */
    public <T> T m_236816_(IdMap<T> map) {
        return map.m_7942_(m_130242_());
    }

    /** writeItem: empty or not, then the item and count (a stack's tag is not written here: no NBT on this wire) */
    public void m_130055_(ItemStack stack) {
        if (stack.m_41782_()) {
            throw new IllegalArgumentException("No NBT is written here: " + stack);
        }
        writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            m_236818_(BuiltInRegistries.f_257033_, stack.m_41720_());
            m_130130_(stack.m_41613_());
        }
    }

    /** readItem */
    public ItemStack m_130267_() {
        return readBoolean() ? new ItemStack(m_236816_(BuiltInRegistries.f_257033_), m_130242_()) : ItemStack.f_41583_;
    }
}
