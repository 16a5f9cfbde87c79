// Stand-in for linggango's class enhancement: the classes a player can take, each level's saved choice, and its
// packets to the client, which keeps its player's class and opens the class menu with that class selected; a click on a
// class in the menu asks the server for it.
package com.misanthropy.linggango.class_enhancement;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ClassEnhancement {
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("linggango", "class_enhancement"), () -> "1", "1"::equals, "1"::equals);
    /** On the client: its player's class. */
    private static String clientClass = "";

    /** The classes by id. */
    public static final Map<String, PlayerClass> CLASS_MAP = new HashMap<>();

    static {
        INSTANCE.registerMessage(0, ClientClassSyncPacket.class, (m, buf) -> buf.m_130070_(m.classId),
                buf -> new ClientClassSyncPacket(buf.m_130277_()), (m, ctx) -> clientClass = m.classId);
        INSTANCE.registerMessage(1, OpenClassMenuPacket.class, (m, buf) -> buf.writeBoolean(m.open),
                buf -> new OpenClassMenuPacket(buf.readBoolean()), (m, ctx) -> Minecraft.m_91087_().m_91152_(m.open ? new ClassMenuScreen(clientClass) : null));
        INSTANCE.registerMessage(2, SelectClassPacket.class, (m, buf) -> buf.m_130070_(m.classId), buf -> new SelectClassPacket(buf.m_130277_()), (m, ctx) -> {
            ServerPlayer player = ctx.get().getSender();
            ClassSavedData data = ClassSavedData.get(player.m_284548_());
            data.playerClasses.put(player.m_20148_(), m.classId);
            data.m_77762_();
            INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new ClientClassSyncPacket(m.classId));
            INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new OpenClassMenuPacket(false));
        });
        for (String id : new String[] {"adaptor", "fighter", "master"}) {
            CLASS_MAP.put(id, new PlayerClass(id));
        }
    }

    public record ClientClassSyncPacket(String classId) {
    }

    public record OpenClassMenuPacket(boolean open) {
    }

    public record SelectClassPacket(String classId) {
    }

    /** The class menu: a row for each class, the selected one marked. */
    public static class ClassMenuScreen extends Screen {
        private final String selected;

        /** The class ids in the order of the menu's rows. */
        private static List<String> classIds() {
            return CLASS_MAP.keySet().stream().sorted().toList();
        }

        public ClassMenuScreen(String selected) {
            this.selected = selected;
        }

        @Override
        public boolean m_6375_(double x, double y, int button) {
            List<String> ids = classIds();
            int row = (int) Math.floor((y - 20) / 20);
            if (button != 0 || row < 0 || row >= ids.size()) {
                return false;
            }
            INSTANCE.sendToServer(new SelectClassPacket(ids.get(row)));
            return true;
        }

        @Override
        public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            List<String> ids = classIds();
            for (int i = 0; i < ids.size(); i++) {
                String row = (ids.get(i).equals(selected) ? "> " : "") + ids.get(i);
                graphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(row), 20, 20 + 20 * i, 16777215, false);
            }
        }
    }

    public static class PlayerClass {
        public final String id;

        public PlayerClass(String id) {
            this.id = id;
        }
    }

    /** Which class each player took. */
    public static class ClassSavedData extends SavedData {
        public final Map<UUID, String> playerClasses = new HashMap<>();

        public static ClassSavedData get(ServerLevel level) {
            return level.m_8895_().m_164861_(ClassSavedData::load, ClassSavedData::new, "class_enhancement");
        }

        public static ClassSavedData load(CompoundTag tag) {
            ClassSavedData data = new ClassSavedData();
            for (String key : tag.m_128431_()) {
                data.playerClasses.put(UUID.fromString(key), tag.m_128461_(key));
            }
            return data;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            playerClasses.forEach((player, classId) -> tag.m_128359_(player.toString(), classId));
            return tag;
        }
    }
}
