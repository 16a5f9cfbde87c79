// Stand-in for Minecraft's player on this client: its movement input each tick (jumping in mid-air with an elytra
// worn starts gliding; a creative player's jump toggles flying).
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Items;

public class LocalPlayer extends AbstractClientPlayer {
    private final Minecraft minecraft;
    /** input */
    public final Input f_108618_ = new Input();
    private boolean flying;

    public LocalPlayer(Minecraft minecraft, ClientLevel level, String name) {
        super(level, name);
        this.minecraft = minecraft;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        aiStep();
    }

    public void aiStep() {
        boolean wasJumping = this.f_108618_.jumping;
        this.f_108618_.tick(minecraft.f_91066_);
        boolean onGround = m_20096_();
        boolean passenger = m_20159_();
        boolean climbing = m_6147_();
        boolean gliding = m_21255_();
        boolean mayFly = m_7500_();
        boolean elytra = m_6844_(EquipmentSlot.CHEST).m_150930_(Items.f_42741_);
        boolean flightToggled = false;
        // Flight toggles here on one jump press in mid-air, unlike Minecraft, which needs a quick
        // second press and allows it from the ground.
        if (mayFly && this.f_108618_.jumping && !wasJumping && !onGround) {
            flying = !flying;
            flightToggled = true;
        }
        if (this.f_108618_.jumping && !flightToggled && !wasJumping && !onGround && !passenger && !climbing && !gliding && !flying && elytra) {
            m_36320_();
        }
        if (gliding && (onGround || passenger)) {
            m_36321_();
        }
    }
}
