// Stand-in for Epic Fight's network manager: its channel, the messages on it, and whom they go to.
package yesman.epicfight.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import yesman.epicfight.network.client.CPExecuteSkill;

public class EpicFightNetworkManager {
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("epicfight", "network_manager"),
            () -> "1", "1"::equals, "1"::equals);

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    public static void registerPackets() {
        INSTANCE.registerMessage(1, CPExecuteSkill.class, CPExecuteSkill::toBytes, CPExecuteSkill::fromBytes, CPExecuteSkill::handle);
    }
}
