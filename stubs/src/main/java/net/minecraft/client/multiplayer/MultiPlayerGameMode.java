// Stand-in for Minecraft's client side of a player's interactions: a right click on a block or with the held item, and
// an attack on an entity, each sent to the server as its packet would be.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MultiPlayerGameMode {
    /** useItemOn: the clicked block's use on the client, then the click sent to the server, which handles it too */
    public InteractionResult m_233732_(LocalPlayer player, InteractionHand hand, BlockHitResult hitResult) {
        InteractionResult result = player.m_9236_().m_8055_(hitResult.m_82425_()).m_60664_(player.m_9236_(), player, hand, hitResult);
        ServerPlayer sender = sender(player);
        sender.f_8941_.m_7179_(sender, sender.m_284548_(), sender.m_21120_(hand), hand, hitResult);
        return result;
    }

    /** useItem: the right click with the held item, which the server's player uses */
    public InteractionResult m_233721_(Player player, InteractionHand hand) {
        ServerPlayer sender = sender(player);
        return sender.f_8941_.m_6261_(sender, sender.m_284548_(), sender.m_21120_(hand), hand);
    }

    /** attack: the server's player attacks the server's entity with the id of the one the client sees */
    public void m_105223_(Player player, Entity target) {
        ServerPlayer sender = sender(player);
        sender.attack(sender.m_284548_().m_6815_(target.m_19879_()));
    }

    private static ServerPlayer sender(Player player) {
        return ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(player.m_20148_());
    }
}
