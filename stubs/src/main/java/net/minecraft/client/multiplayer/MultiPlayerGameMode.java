// Stand-in for Minecraft's client side of a player's interactions: a right click on a block.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MultiPlayerGameMode {
    /** useItemOn: the clicked block's use on the client, then the click sent to the server, which handles it too */
    public InteractionResult m_233732_(LocalPlayer player, InteractionHand hand, BlockHitResult hitResult) {
        InteractionResult result = player.m_9236_().m_8055_(hitResult.m_82425_()).m_60664_(player.m_9236_(), player, hand, hitResult);
        ServerPlayer sender = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(player.m_20148_());
        sender.f_8941_.m_7179_(sender, sender.m_284548_(), sender.m_21120_(hand), hand, hitResult);
        return result;
    }
}
