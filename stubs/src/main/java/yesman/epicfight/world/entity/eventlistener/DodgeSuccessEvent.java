// Stand-in for Epic Fight's event of a player dodging an attack.
package yesman.epicfight.world.entity.eventlistener;

import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

public class DodgeSuccessEvent extends PlayerEvent<ServerPlayerPatch> {
    public DodgeSuccessEvent(ServerPlayerPatch playerPatch) {
        super(playerPatch);
    }
}
