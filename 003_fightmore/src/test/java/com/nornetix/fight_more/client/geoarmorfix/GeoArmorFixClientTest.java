/*
 * Spawns a zombie four blocks ahead wearing a Mowzie's Mobs helmet and a vanilla diamond
 * chestplate, renders one frame, and checks the armour draws made after entities. The chestplate
 * must go through the vanilla armour path, and the helmet only through the geo model with its
 * texture. The zombie is discarded in finally, and a tick lets the client drop it.
 */
package com.nornetix.fight_more.client.geoarmorfix;

import com.bobmowzie.mowziesmobs.MowziesMobs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class GeoArmorFixClientTest {
    @Test
    void geckoLibArmourIsLeftToTheGeoArmorLayer() {
        Host host = Host.start();
        Zombie zombie = EntityType.f_20501_.m_20615_(host.player.m_284548_());
        zombie.m_6034_(0, 0, 4);
        zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(MowziesMobs.WROUGHT_HELMET.get()));
        zombie.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("diamond_chestplate"))));
        host.player.m_284548_().m_7967_(zombie);
        host.tick();
        try {
            // Only armor and geo draws are kept. The expected list has exactly one of each, so an
            // extra armor draw for the helmet would fail the check.
            List<String> armour = host.renderFrame().stream().filter(draw -> draw.stage().equals("AFTER_ENTITIES")).map(Recorder.Draw::what)
                    .filter(what -> what.startsWith("armor ") || what.startsWith("geo ")).toList();
            assertEquals(List.of("armor minecraft:diamond_chestplate minecraft:textures/models/armor/diamond_layer_1.png",
                    "geo mowziesmobs:geo/wrought_helmet.geo.json entity_cutout_no_cull(mowziesmobs:textures/item/wrought_helmet.png)"), armour);
        } finally {
            zombie.m_142687_(Entity.RemovalReason.DISCARDED);
            host.tick();
        }
    }
}
