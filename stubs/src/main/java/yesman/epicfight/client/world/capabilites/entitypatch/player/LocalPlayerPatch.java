// Stand-in for Epic Fight's patch of this client's own player: the keys that hold it still, and whether a click
// plays an attack animation.
package yesman.epicfight.client.world.capabilites.entitypatch.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;
import yesman.epicfight.api.client.input.InputManager;
import yesman.epicfight.api.client.input.action.MinecraftInputAction;

public class LocalPlayerPatch extends AbstractClientPlayerPatch<LocalPlayer> {
    private Minecraft minecraft = Minecraft.m_91087_();

    public boolean shouldBlockMoving() {
        return InputManager.isActionActive(MinecraftInputAction.MOVE_BACKWARD) || InputManager.isActionActive(MinecraftInputAction.SNEAK);
    }

    /** Not while the crosshair is on a block, which a click breaks. */
    public boolean canPlayAttackAnimation() {
        return minecraft.f_91077_ == null || minecraft.f_91077_.m_6662_() != HitResult.Type.BLOCK;
    }
}
