/*
 * Client-to-server message naming an inventory slot and a flag. On the server thread it sets the
 * boolean tag "elytramark:locked" on the item in that slot of the sender's inventory, or removes
 * it.
 */
package com.nornetix.fight_more.network;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ServerboundElytraMarkPacket {
    private final int slotIndex;
    private final boolean marked;

    public ServerboundElytraMarkPacket(int slotIndex, boolean marked) {
        this.slotIndex = slotIndex;
        this.marked = marked;
    }

    public ServerboundElytraMarkPacket(FriendlyByteBuf buf) {
        this.slotIndex = buf.readInt();
        this.marked = buf.readBoolean();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(slotIndex);
        buf.writeBoolean(marked);
    }

    public static void handle(ServerboundElytraMarkPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            // The index comes from the client, so any value outside 0 to size-1 of the sender's
            // inventory is dropped before the slot is read.
            if (pkt.slotIndex < 0 || pkt.slotIndex >= player.m_150109_().m_6643_()) return;

            ItemStack stack = player.m_150109_().m_8020_(pkt.slotIndex);
            // An empty slot gets no tag.
            if (stack.m_41619_()) return;

            // The tag is fetched from the stack held in the inventory, so the change is made
            // directly on that item.
            CompoundTag tag = stack.m_41784_();
            if (pkt.marked) {
                tag.m_128379_("elytramark:locked", true);
            } else {
                // Unmarking removes the key entirely rather than storing false.
                tag.m_128473_("elytramark:locked");
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
