// Stand-in for Epic Fight's player event: what a player's skills hear, with the player's patch.
package yesman.epicfight.world.entity.eventlistener;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public abstract class PlayerEvent<T extends PlayerPatch<?>> {
    private final T playerPatch;

    protected PlayerEvent(T playerPatch) {
        this.playerPatch = playerPatch;
    }

    public T getPlayerPatch() {
        return playerPatch;
    }
}
