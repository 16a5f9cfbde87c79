/*
 * Spawns a second player with a diamond chestplate, the EFN HF Murasama in the main hand and an
 * item in the off hand, then compares the mesh draws made after entities in mining mode and again
 * in battle mode. In mining mode the vanilla-drawn player gets the armour as a mesh and the
 * weapon's sheath mesh twice: once cutout and once emissive translucent. In battle mode, only Epic
 * Fight's biped mesh is left in the list.
 */
package com.nornetix.fight_more.client.mesh;

import com.hm.efn.registries.EFNItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FightMoreVanillaMeshLayerTest {
    private final Host host = Host.start();

    @Test
    void meshArmourAndFixedMeshWeaponOnAVanillaDrawnPlayer() {
        ServerPlayer alex = new ServerPlayer(host.server, host.player.m_284548_(), "Alex");
        alex.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("diamond_chestplate"))));
        alex.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(EFNItem.HF_MURASAMA.get()));
        alex.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42415_));
        host.player.m_284548_().m_7967_(alex);
        host.tick();
        try {
            // The expected list has exactly three entries, so the off-hand item adds no mesh draw.
            assertEquals(List.of("mesh minecraft:armor/diamond_chestplate armor_cutout_no_cull(minecraft:textures/models/armor/diamond_layer_1.png)",
                    "mesh efn:weapon/hf_murasama_sheath entity_cutout_no_cull(efn:textures/item/weapon/hf_murasama.png)",
                    "mesh efn:weapon/hf_murasama_sheath entity_translucent_emissive(efn:textures/item/weapon/hf_murasama.png)"), meshes());

            EpicFightCapabilities.getEntityPatch(alex, PlayerPatch.class).toMode(PlayerPatch.PlayerMode.BATTLE, true);
            host.tick();
            // After the switch, the armour and sheath meshes are gone from this filtered list. The
            // biped is drawn with the wide default player skin.
            assertEquals(List.of("mesh epicfight:entity/biped entity_cutout_no_cull(minecraft:textures/entity/player/wide/steve.png)"), meshes());
        } finally {
            alex.m_142687_(Entity.RemovalReason.DISCARDED);
            host.tick();
        }
    }

    private List<String> meshes() {
        // Keeps only after-entities draws whose description starts with "mesh", in draw order.
        return host.renderFrame().stream().filter(draw -> draw.stage().equals("AFTER_ENTITIES"))
                .map(Recorder.Draw::what).filter(what -> what.startsWith("mesh ")).toList();
    }
}
