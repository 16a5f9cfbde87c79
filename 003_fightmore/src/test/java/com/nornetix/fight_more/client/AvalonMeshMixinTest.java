/*
 * Checks how armour and Avalon weapons are drawn. A diamond chestplate on an armour stand and on a
 * player drawn by the vanilla renderer is drawn as a mesh. A player's main-hand Avalon weapon is
 * drawn as a mesh, while the off-hand one is drawn as a plain item. Both entities stand at the
 * same spot; hold swaps the weapons and ticks, and draws reads one frame's mesh, item and armour
 * draws made after entities.
 */
package com.nornetix.fight_more.client;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AvalonMeshMixinTest {
    /**
     * The expected draw text for a mesh diamond chestplate, shared by the stand and the player.
     */
    private static final String CHESTPLATE = "mesh minecraft:armor/diamond_chestplate armor_cutout_no_cull(minecraft:textures/models/armor/diamond_layer_1.png)";
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();

    @Test
    void meshArmourOnArmourStandsAndAvalonWeaponsInTheirHandsOnVanillaDrawnPlayers() {
        LivingEntity stand = EntityType.f_20529_.m_20615_(level);
        ServerPlayer player = new ServerPlayer(host.server, level, "Alex");
        for (LivingEntity entity : List.of(stand, player)) {
            entity.m_8061_(EquipmentSlot.CHEST, stack("diamond_chestplate"));
            entity.m_6034_(0, 0, 3);
            level.m_7967_(entity);
        }
        try {
            hold(player, "avalon:animated_blade", "avalon:mesh_blade");
            // The animated blade in the main hand gives two mesh draws, cutout and translucent
            // emissive, while the mesh blade in the off hand is a plain item.
            assertEquals(List.of(CHESTPLATE, "item avalon:mesh_blade", CHESTPLATE,
                    "mesh avalon:weapon/animated_blade entity_cutout_no_cull(avalon:textures/item/animated_blade.png)",
                    "mesh avalon:weapon/animated_blade entity_translucent_emissive(avalon:textures/item/animated_blade_l.png)"), draws());
            // After swapping hands the mesh blade is the main-hand mesh with one cutout draw and
            // the animated blade is the item.
            hold(player, "avalon:mesh_blade", "avalon:animated_blade");
            assertEquals(List.of(CHESTPLATE, "item avalon:animated_blade", CHESTPLATE,
                    "mesh avalon:weapon/mesh_blade entity_cutout(avalon:textures/item/mesh_blade.png)"), draws());
        } finally {
            stand.m_142687_(Entity.RemovalReason.DISCARDED);
            player.m_142687_(Entity.RemovalReason.DISCARDED);
            // A tick after discarding lets both entities leave before the next test.
            host.tick();
        }
    }

    private static ItemStack stack(String id) {
        // Items are looked up by registry id, so one helper serves both the avalon and the vanilla
        // items.
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)));
    }

    private void hold(LivingEntity entity, String mainHand, String offHand) {
        entity.m_8061_(EquipmentSlot.MAINHAND, stack(mainHand));
        entity.m_8061_(EquipmentSlot.OFFHAND, stack(offHand));
        // A tick after equipping lets the client see the new items before the next frame.
        host.tick();
    }

    private List<String> draws() {
        return host.renderFrame().stream().filter(draw -> draw.stage().equals("AFTER_ENTITIES"))
                .map(Recorder.Draw::what).filter(what -> what.matches("(mesh|item|armor) .*")).toList();
    }
}
