/*
 * Sent with no payload from client to server to ask for a swimming dodge. The server spends
 * stamina and plays the butterfly-swim animation for the sender. Because nothing is carried, the
 * buffer constructor and encode do nothing.
 */
package com.nornetix.fight_more.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import reascer.wom.gameasset.WOMAnimations;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class WaterDodgePacket {
    public WaterDodgePacket() {}

    public WaterDodgePacket(FriendlyByteBuf buf) {}

    public void encode(FriendlyByteBuf buf) {}

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        final var context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            PlayerPatch playerpatch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);

            if (playerpatch != null) {
                // 耐力检查
                if (playerpatch.getStamina() >= 2.0F) {
                    // Entity state is refreshed before the animation starts, and the action tick
                    // is reset only after it has been queued.
                    playerpatch.updateEntityState();
                    playerpatch.setStamina(playerpatch.getStamina() - 2.0F);
                    playerpatch.playAnimationSynchronized(WOMAnimations.BIPED_SWIM_BUTTERFLY, 0);
                    playerpatch.resetActionTick();
                }
            }
        });
        context.setPacketHandled(true);
    }
    // 发送方法
    public static void send() {
        ModNetwork.INSTANCE.send(
                PacketDistributor.SERVER.noArg(),  // 客户端发送到服务端
                new WaterDodgePacket()
        );
    }
}
