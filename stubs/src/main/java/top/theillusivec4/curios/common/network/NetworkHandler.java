// Stand-in for Curios' network handler: its channel and the messages on it.
package top.theillusivec4.curios.common.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import top.theillusivec4.curios.common.network.server.sync.SPacketSyncStack;

public class NetworkHandler {
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("curios", "main"),
            () -> "1", "1"::equals, "1"::equals);

    static {
        // Registers only the stack sync; Curios' channel carries many more messages.
        INSTANCE.registerMessage(0, SPacketSyncStack.class, SPacketSyncStack::encode, SPacketSyncStack::decode, SPacketSyncStack::handle);
    }
}
