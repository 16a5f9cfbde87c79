// Stand-in for FDLib's packet that starts a cutscene on a player's client.
package com.finderfeed.fdlib.systems.cutscenes.packets;

import com.finderfeed.fdlib.systems.cutscenes.CutsceneCameraHandler;
import com.finderfeed.fdlib.systems.cutscenes.CutsceneData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

public class StartCutscenePacket {
    private final CutsceneData data;

    public StartCutscenePacket(CutsceneData data) {
        this.data = data;
    }

    public StartCutscenePacket(FriendlyByteBuf buf) {
        this(CutsceneData.create().time(buf.m_130242_()));
    }

    public void write(FriendlyByteBuf buf) {
        buf.m_130130_(data.getTime());
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        CutsceneCameraHandler.startCutscene(data);
    }
}
