// Stand-in for Epic Fight's server-side player patch: its mode goes to the player's client and to those tracking it.
package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.server.level.ServerPlayer;
import yesman.epicfight.network.EpicFightNetworkManager;
import yesman.epicfight.network.server.SPChangePlayerMode;

public class ServerPlayerPatch extends PlayerPatch<ServerPlayer> {
    @Override
    public void toMode(PlayerMode playerMode, boolean synchronize) {
        super.toMode(playerMode, synchronize);
        if (synchronize) {
            EpicFightNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new SPChangePlayerMode(original.m_19879_(), playerMode), original);
        }
    }

    /** A player that starts tracking this one is told its mode. */
    public void onStartTracking(ServerPlayer trackingPlayer) {
        EpicFightNetworkManager.sendToPlayer(new SPChangePlayerMode(original.m_19879_(), getPlayerMode()), trackingPlayer);
    }
}
