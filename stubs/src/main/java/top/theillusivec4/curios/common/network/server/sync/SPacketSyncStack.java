// Stand-in for Curios' sync of one curio slot's stack to the wearer's client and those tracking it.
package top.theillusivec4.curios.common.network.server.sync;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import top.theillusivec4.curios.api.CuriosApi;

import java.util.function.Supplier;

public record SPacketSyncStack(int entityId, String curioId, int slotId, ItemStack stack) {
    public static void encode(SPacketSyncStack msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.entityId);
        buf.m_130070_(msg.curioId);
        buf.writeInt(msg.slotId);
        buf.m_130055_(msg.stack);
    }

    public static SPacketSyncStack decode(FriendlyByteBuf buf) {
        return new SPacketSyncStack(buf.readInt(), buf.m_130277_(), buf.readInt(), buf.m_130267_());
    }

    /**
     * Runs at once and ignores the context; Curios queues the update on the client thread and
     * marks the packet handled.
     */
    public static void handle(SPacketSyncStack msg, Supplier<NetworkEvent.Context> ctx) {
        if (Minecraft.m_91087_().f_91073_.m_6815_(msg.entityId) instanceof LivingEntity wearer) {
            CuriosApi.getCuriosInventory(wearer).resolve().ifPresent(curios -> curios.setEquippedCurio(msg.curioId, msg.slotId, msg.stack));
        }
    }
}
