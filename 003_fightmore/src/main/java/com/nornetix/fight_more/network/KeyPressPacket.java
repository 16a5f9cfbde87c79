package com.nornetix.fight_more.network;

import com.nornetix.fight_more.config.FightMoreClientConfig;
import com.nornetix.fight_more.skills.GemSkillBolt;
import com.nornetix.fight_more.skills.GemSkillCloud;
import com.p1nero.invincible.client.InvincibleKeyMappings;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

/**
 * Invincible's skill key 3 (KEY_A) or key 4 (KEY_B), pressed with a gem-socketed weapon in the main hand.
 */
public class KeyPressPacket {
    private static final String NBT_KEY = "IMFgem";
    private final ModNetwork.KeyType keyType;

    public KeyPressPacket(ModNetwork.KeyType keyType) {
        this.keyType = keyType;
    }

    public KeyPressPacket(FriendlyByteBuf buf) {
        this.keyType = buf.m_130066_(ModNetwork.KeyType.class);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130068_(keyType);
    }

    /** The gem type of a socketed stack, or "" for a stack with none. */
    private static String gemType(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? "" : tag.m_128461_(NBT_KEY);
    }

    /**
     * Server side. The main-hand stack's gem picks the skill, and its cooldown blocks it; gems with no
     * key skill do nothing.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            ItemStack stack = player.m_21205_();
            String gem = gemType(stack);
            if (gem.isEmpty() || player.m_36335_().m_41519_(stack.m_41720_())) return;
            boolean keyA = keyType == ModNetwork.KeyType.KEY_A;
            switch (gem) {
                case "bolt" -> {
                    if (keyA) GemSkillBolt.boltKeyA(player, stack);
                    else GemSkillBolt.boltKeyB(player, stack);
                }
                case "cloud" -> {
                    if (keyA) GemSkillCloud.cloudKeyA(player, stack);
                    else GemSkillCloud.cloudKeyB(player, stack);
                }
                default -> { }
            }
        });
        ctx.get().setPacketHandled(true);
    }

    /** Client side: sends each press of key 3 or 4 made with a socketed weapon that the client config does not blacklist. */
    @Mod.EventBusSubscriber(modid = "fight_more", value = Dist.CLIENT)
    public static class ClientSender {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (event.phase != TickEvent.Phase.END) return;
            while (InvincibleKeyMappings.KEY3.m_90859_()) send(ModNetwork.KeyType.KEY_A);
            while (InvincibleKeyMappings.KEY4.m_90859_()) send(ModNetwork.KeyType.KEY_B);
        }

        private static void send(ModNetwork.KeyType keyType) {
            var player = Minecraft.m_91087_().f_91074_;
            if (player == null) return;
            ItemStack stack = player.m_21205_();
            if (!gemType(stack).isEmpty() && !FightMoreClientConfig.isGEMBlacklisted(stack.m_41720_())) {
                ModNetwork.INSTANCE.sendToServer(new KeyPressPacket(keyType));
            }
        }
    }
}
