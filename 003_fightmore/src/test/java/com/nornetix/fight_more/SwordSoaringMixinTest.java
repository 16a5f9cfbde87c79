/*
 * Drives Sword Soaring through simulated jump and sneak key presses on the client, checking that
 * flight toggles with no cooldown, its flying speed, that it cannot start while riding, and how it
 * meets gliding and sneaking. Before each test the server's and local player's mover slots get
 * Sword Soaring and the player holds a sword. Afterwards flight is ended with one more jump, the
 * slots and equipment are cleared and a tick passes. Flight state is read from the client's mover
 * skill data.
 */
package com.nornetix.fight_more;

import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.item.ModItems;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.p1nero.ss.SwordSoaringMod;
import net.p1nero.ss.gameassets.SwordSoaringDatakeys;
import net.p1nero.ss.gameassets.skills.SwordControllerSkills;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SwordSoaringMixinTest {
    private final Host host = Host.start();
    private final LocalPlayer player = host.minecraft.f_91074_;
    private final SkillContainer server = EpicFightCapabilities.getEntityPatch(host.player, ServerPlayerPatch.class).getSkill(SkillSlots.MOVER);
    private final SkillContainer client = EpicFightCapabilities.getEntityPatch(player, LocalPlayerPatch.class).getSkill(SkillSlots.MOVER);
    /**
     * The window handle and the jump key code are needed to feed key events to the keyboard
     * handler.
     */
    private final long window = host.minecraft.m_91268_().m_85439_();
    private final int jump = host.minecraft.f_91066_.f_92089_.getKey().m_84873_();

    /** The player chose Sword Soaring for the mover slot in the skill screen, and holds a sword. */
    @BeforeEach
    void chooseSwordSoaring() {
        server.setSkill(SwordSoaringMod.SWORD_SOARING);
        client.setSkill(SwordSoaringMod.SWORD_SOARING);
        host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.TORMENT_P.get()));
    }

    @AfterEach
    void stopFlying() {
        host.player.m_8127_();
        // A jump toggles flight, so one more jump ends it; jumping while not flying would start it
        // instead.
        if (flying()) {
            jump(false);
        }
        server.setSkill(null);
        client.setSkill(null);
        host.player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        host.player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        host.tick();
        player.m_36321_();
    }

    /** A jump in mid-air, held over a tick when asked. */
    private void jump(boolean hold) {
        // The key callback takes window, key, scancode, action and modifiers; action 1 presses the
        // key and 0 releases it.
        host.minecraft.f_91068_.m_90893_(window, jump, 0, 1, 0);
        if (hold) {
            // With hold, a tick passes while the key is still down.
            host.tick();
        }
        host.minecraft.f_91068_.m_90893_(window, jump, 0, 0, 0);
        // The tick after the release lets the client and the skill react.
        host.tick();
    }

    private boolean flying() {
        return client.getDataManager().getDataValue(SwordSoaringDatakeys.FLYING.get());
    }

    @Test
    void swordSoaringHasNoCooldownFlies2_5TimesFasterAndCannotStartWhileRiding() {
        // The sword controller skill is not registered.
        assertNull(SwordControllerSkills.SWORD_CONTROLLER);
        jump(false);
        host.tick();
        // The first jump starts flight, and a z motion of 1.0 is the sped-up flying speed.
        assertEquals(1.0, player.m_20184_().f_82481_, 1e-9);
        jump(false);
        // Each further jump toggles flight: off here, then straight back on, so there is no
        // cooldown between them.
        assertFalse(flying());
        jump(false);
        assertTrue(flying());
        // This jump ends flight before the player mounts.
        jump(false);
        Zombie mount = ModEntities.CHAOS_KNIGHT.get().m_20615_(host.player.m_9236_());
        host.player.m_20329_(mount);
        jump(false);
        // While riding, a jump does not start flight.
        assertFalse(flying());
    }

    @Test
    void flyingOnTheClientStopsGlidingAndSneakingHalvesTheMotion() {
        int sneak = host.minecraft.f_91066_.f_92090_.getKey().m_84873_();
        host.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42741_));
        jump(true);
        // Flight on the client ends gliding, and the z motion is again 1.0.
        assertFalse(player.m_21255_());
        assertEquals(1.0, player.m_20184_().f_82481_, 1e-9);
        host.minecraft.f_91068_.m_90893_(window, sneak, 0, 1, 0);
        host.tick();
        host.minecraft.f_91068_.m_90893_(window, sneak, 0, 0, 0);
        // Holding sneak for one tick halves the z motion to 0.5.
        assertEquals(0.5, player.m_20184_().f_82481_, 1e-9);
    }
}
