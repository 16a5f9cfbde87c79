// Stand-in for FDLib's calls for other mods: a cutscene started for a player, sent to its client on FDLib's channel.
package com.finderfeed.fdlib;

import com.finderfeed.fdlib.systems.cutscenes.CutsceneData;
import com.finderfeed.fdlib.systems.cutscenes.packets.StartCutscenePacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class FDLibCalls {
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("fdlib", "main"),
            () -> "1", "1"::equals, "1"::equals);

    static {
        CHANNEL.registerMessage(0, StartCutscenePacket.class, StartCutscenePacket::write, StartCutscenePacket::new, StartCutscenePacket::handle);
    }

    public static void startCutsceneForPlayer(ServerPlayer player, CutsceneData data) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new StartCutscenePacket(data));
    }
}
