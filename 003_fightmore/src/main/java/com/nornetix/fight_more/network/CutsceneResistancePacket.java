/*
 * Empty client-to-server message. On the server thread it gives the sending player two effects, a
 * vanilla one and EFN's SIN_STUN_IMMUNITY, each lasting 40 ticks at amplifier 9.
 */
package com.nornetix.fight_more.network;

import com.hm.efn.registries.EFNMobEffectRegistry;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.network.NetworkEvent;

public class CutsceneResistancePacket {
    public void encode(FriendlyByteBuf buf) {
        // No data to encode
    }

    public static CutsceneResistancePacket decode(FriendlyByteBuf buf) {
        return new CutsceneResistancePacket();
    }

    public static void handle(CutsceneResistancePacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        contextSupplier.get().enqueueWork(() -> {
            ServerPlayer player = contextSupplier.get().getSender();
            // getSender is null when the packet did not come from a connected player, and then
            // there is no one to give the effects to.
            if (player == null) {
                return;
            }

            // 40 ticks is two seconds at 20 ticks a second, and amplifier 9 is level 10. The flags
            // make the effect non-ambient, hide its particles and keep its icon shown.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 9, false, false, true));
            player.m_7292_(new MobEffectInstance(EFNMobEffectRegistry.SIN_STUN_IMMUNITY.get(), 40, 9, false, false, true));
        });

        // The packet is marked handled straight away, while the effect work waits in the
        // main-thread queue.
        contextSupplier.get().setPacketHandled(true);
    }
}
