/*
 * Client HUD and movement checks with this mod loaded. They check where boss bars and the held
 * item's name are placed; whether an elytra marked through the mod's packet stays shut on a jump
 * while an unmarked one opens; and whether a teleport turns the Third Person camera only while its
 * view flag is on. Each test restores, in finally, the equipment, key state, boss bars or static
 * flag it touched.
 */
package com.nornetix.fight_more.client;

import com.github.leawind.thirdperson.ThirdPerson;
import com.github.leawind.thirdperson.ThirdPersonStatus;
import com.nornetix.fight_more.network.ModNetwork;
import com.nornetix.fight_more.network.ServerboundElytraMarkPacket;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.joml.Vector2d;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;

import java.util.EnumSet;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HudMixinTest {
    private final Host host = Host.start();
    private final LocalPlayer player = host.minecraft.f_91074_;

    @Test
    void bossBarSitsAboveTheHotbarAndTheHeldItemNameFivePixelsLower() {
        ServerBossEvent bar = new ServerBossEvent(Component.m_237113_("Ignis"), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);
        ServerBossEvent second = new ServerBossEvent(Component.m_237113_("Ignitium"), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);
        bar.m_6543_(host.player);
        host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42415_));
        try {
            host.tick();
            // With one bar, the GUI stage holds exactly two draws: the bar at x 122, y 185, and
            // the held item's name at x 213, y 186.
            assertEquals(List.of("boss bar Ignis at 122,185", "text \"minecraft:diamond\" at 213,186"),
                    host.renderFrame().stream().filter(draw -> draw.stage().equals("GUI")).map(Recorder.Draw::what).toList());
            second.m_6543_(host.player);
            host.tick();
            // A second bar moves the first up by 19 pixels, from 185 to 166. The new bar takes y
            // 185.
            assertEquals(List.of("boss bar Ignis at 122,166", "boss bar Ignitium at 122,185"),
                    host.renderFrame().stream().map(Recorder.Draw::what).filter(what -> what.startsWith("boss bar")).toList());
        } finally {
            // Both bars are passed here, including the one that was added after the first check.
            bar.m_7706_();
            second.m_7706_();
            host.player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            host.tick();
        }
    }

    @Test
    void aMarkedElytraStaysShutOnAJumpInMidAirAndAnUnmarkedOneOpens() {
        host.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42741_));
        // The packet with 38 and true marks the worn elytra. The same packet with false, sent
        // later, unmarks it.
        ModNetwork.INSTANCE.sendToServer(new ServerboundElytraMarkPacket(38, true));
        int jump = host.minecraft.f_91066_.f_92089_.getKey().m_84873_();
        long window = host.minecraft.m_91268_().m_85439_();
        try {
            host.minecraft.f_91068_.m_90893_(window, jump, 0, 1, 0);
            host.tick();
            // With the mark set, the first press and tick leave the elytra shut.
            assertFalse(player.m_21255_());
            // The key is released before the second press, so the next press counts as a new jump.
            host.minecraft.f_91068_.m_90893_(window, jump, 0, 0, 0);
            host.tick();
            ModNetwork.INSTANCE.sendToServer(new ServerboundElytraMarkPacket(38, false));
            host.minecraft.f_91068_.m_90893_(window, jump, 0, 1, 0);
            host.tick();
            // After the mark is cleared, the same press opens it.
            assertTrue(player.m_21255_());
        } finally {
            host.minecraft.f_91068_.m_90893_(window, jump, 0, 0, 0);
            host.player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            host.tick();
            player.m_36321_();
        }
    }

    @Test
    void aTeleportTurnsTheThirdPersonCameraOnlyInThirdPerson() {
        // The view flag is on only for the first teleport and is turned off before the second.
        ThirdPersonStatus.thirdPersonView = true;
        try {
            host.player.m_8999_(host.player.m_284548_(), 0, 0, 0, 90, 10);
            host.player.f_8906_.m_9780_(1, 0, 1, 0, 0, EnumSet.of(RelativeMovement.Y_ROT, RelativeMovement.X_ROT));
            ThirdPersonStatus.thirdPersonView = false;
            host.player.m_8999_(host.player.m_284548_(), 0, 0, 0, 0, 0);
        } finally {
            ThirdPersonStatus.thirdPersonView = false;
        }
        // The camera keeps the two angles of the first teleport (90 and 10, listed here in swapped
        // order). The second teleport, made with the flag off, did not change them.
        assertEquals(new Vector2d(10, 90), ThirdPerson.CAMERA_AGENT.getRotation());
    }
}
