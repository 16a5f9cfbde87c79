// Stand-in for Epic Fight's message that tells a client a player's mode: the client's copy of the player takes it.
package yesman.epicfight.network.server;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

import java.util.function.Supplier;

public class SPChangePlayerMode {
    private final int entityId;
    private final PlayerPatch.PlayerMode mode;

    public SPChangePlayerMode(int entityId, PlayerPatch.PlayerMode mode) {
        this.entityId = entityId;
        this.mode = mode;
    }

    public static SPChangePlayerMode fromBytes(FriendlyByteBuf buf) {
        return new SPChangePlayerMode(buf.m_130242_(), buf.m_130066_(PlayerPatch.PlayerMode.class));
    }

    public static void toBytes(SPChangePlayerMode msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.entityId);
        buf.m_130068_(msg.mode);
    }

    public static void handle(SPChangePlayerMode msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            PlayerPatch<?> playerpatch = EpicFightCapabilities.getEntityPatch(Minecraft.m_91087_().f_91073_.m_6815_(msg.entityId), PlayerPatch.class);
            if (playerpatch != null) {
                playerpatch.toMode(msg.mode, false);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
