/*
 * Sends the mod's packets through its channel in the host and checks their effects right after
 * sending. Serverbound packets are checked on the sending player or, while it rides, on its mount.
 * Packets sent to the player are checked through the particles the client records, some of them
 * spread over later ticks. All steps in the first test share one player, so the riding and the
 * chest item are undone before the test moves on.
 */
package com.nornetix.fight_more.network;

import com.nornetix.fight_more.client.ElytraMarkHelper;
import com.nornetix.fight_more.entity.ModEntities;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;
import reascer.wom.gameasset.WOMAnimations;
import stubs.host.Host;
import stubs.host.Recorder;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

import java.util.List;

import static com.nornetix.fight_more.network.ModNetwork.INSTANCE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModNetworkTest {
    private final Host host = Host.start();
    private final ServerPlayer player = host.player;

    @Test
    void messagesToTheServerActOnTheSenderOrItsMount() {
        // The player rides a chaos knight, so the movement packets below are checked on the mount.
        Zombie mount = ModEntities.CHAOS_KNIGHT.get().m_20615_(player.m_9236_());
        player.m_20329_(mount);
        try {
            INSTANCE.sendToServer(new DiveThrustPacket(0.5D));
            // A thrust of 0.5 sets the mount's vertical speed to -0.5.
            assertEquals(-0.5D, mount.m_20184_().m_7098_());
            assertTrue(mount.f_19864_);
            INSTANCE.sendToServer(new DiveThrustPacket(10.0D));
            // A thrust of 10.0 leaves the vertical speed at -0.5.
            assertEquals(-0.5D, mount.m_20184_().m_7098_());
            INSTANCE.sendToServer(new WaterDivePacket(true));
            // Diving sets the mount's gravity attribute to 1.0; ending the dive sets it back to
            // 0.08.
            assertEquals(1.0D, mount.m_21133_(ForgeMod.ENTITY_GRAVITY.get()));
            INSTANCE.sendToServer(new WaterDivePacket(false));
            assertEquals(0.08D, mount.m_21133_(ForgeMod.ENTITY_GRAVITY.get()));
        } finally {
            // Runs even when an assertion fails, so the riding set up above does not carry into
            // later steps.
            player.m_8127_();
        }

        ServerPlayerPatch patch = EpicFightCapabilities.getEntityPatch(player, ServerPlayerPatch.class);
        patch.setStamina(15.0F);
        WaterDodgePacket.send();
        // With 15 stamina the dodge costs 2, leaving 13, and starts the butterfly swim animation.
        assertEquals(13.0F, patch.getStamina());
        assertEquals(WOMAnimations.BIPED_SWIM_BUTTERFLY, patch.getAnimator().getPlayerFor(null).getAnimation());
        patch.setStamina(1.5F);
        WaterDodgePacket.send();
        // With 1.5 stamina, below that cost of 2, the dodge does nothing and stamina stays at 1.5.
        assertEquals(1.5F, patch.getStamina());
        patch.setStamina(15.0F);

        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42741_));
        INSTANCE.sendToServer(new ServerboundElytraMarkPacket(38, true));
        // The tick lets the marked chest item reach the client player before the helper checks it.
        host.tick();
        assertTrue(ElytraMarkHelper.hasMarkedElytraEquipped(host.minecraft.f_91074_));
        INSTANCE.sendToServer(new ServerboundElytraMarkPacket(38, false));
        host.tick();
        assertFalse(ElytraMarkHelper.hasMarkedElytraEquipped(host.minecraft.f_91074_));
        player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        host.tick();
    }

    @Test
    void messagesToThePlayerReachTheClient() {
        PacketDistributor.PacketTarget self = PacketDistributor.PLAYER.with(() -> player);
        Recorder.takeEffects();
        INSTANCE.send(self, new PacketMassEffectParticles(new Vec3(5, 0, 5), 3.0F));
        List<Recorder.Effect> effects = Recorder.takeEffects();
        // A burst at (5, 0, 5) with radius 3 records 140 sculk soul particles, and every recorded
        // effect lies within 3 blocks horizontally, with a small tolerance.
        assertEquals(140, count(effects, "particle minecraft:sculk_soul"));
        assertTrue(effects.stream().allMatch(p -> Math.hypot(p.x() - 5, p.z() - 5) <= 3.0001));

        INSTANCE.send(self, new PacketSimpleRingParticles(player, 2, 3));
        host.tick(5);
        // The ring particles come over several ticks: four in the first five ticks and two more in
        // the next three.
        assertEquals(4, count(Recorder.takeEffects(), "particle cataclysm:ring"));
        host.tick(3);
        assertEquals(2, count(Recorder.takeEffects(), "particle cataclysm:ring"));
    }

    /**
     * Counts the effects whose description equals what exactly.
     */
    private static long count(List<Recorder.Effect> effects, String what) {
        return effects.stream().filter(e -> e.what().equals(what)).count();
    }
}
