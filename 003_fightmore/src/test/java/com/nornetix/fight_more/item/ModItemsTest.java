/*
 * Checks what loading the mod leaves in the Forge registries and the client config, then checks
 * the mod's swords and a gem item against fixed expectations. Registry checks either count keys in
 * the fight_more namespace or look up single effects and entities by id. The sword check equips
 * each variant on the host player and reads the attributes that result. The tooltip check flattens
 * a gem's tooltip into translation keys and argument text. Each test starts the host itself. The
 * sword test empties the hand afterwards so the player's attributes return to base.
 */
package com.nornetix.fight_more.item;

import com.nornetix.fight_more.blockentity.ModBlockEntities;
import com.nornetix.fight_more.config.FightMoreClientConfig;
import com.nornetix.fight_more.effect.ModEffects;
import com.nornetix.fight_more.entity.ModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModItemsTest {
    /**
     * Counts only keys in the fight_more namespace, so entries that other mods register never
     * change the totals.
     */
    private static long countOfMod(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.getNamespace().equals("fight_more")).count();
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("fight_more", path);
    }

    @Test
    void loadingRegistersEverythingUnderFightMore() {
        Host.start();
        assertEquals(45, countOfMod(ForgeRegistries.ITEMS));
        assertEquals(8, countOfMod(ForgeRegistries.BLOCKS));
        assertSame(ModEffects.TIDECALLER.get(), ForgeRegistries.MOB_EFFECTS.getValue(id("tidecaller")));
        assertSame(ModEffects.LIGHT_ABSORPTION.get(), ForgeRegistries.MOB_EFFECTS.getValue(id("light_absorption")));
        assertEquals(2, countOfMod(ForgeRegistries.ENCHANTMENTS));
        assertSame(ModEntities.CHAOS_KNIGHT.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("chaos_knight")));
        assertEquals(3, countOfMod(ForgeRegistries.PARTICLE_TYPES));
        // Every fight_more block's default state must be accepted by the summoning block entity
        // type; the block id is the failure message.
        for (ResourceLocation block : ForgeRegistries.BLOCKS.getKeys()) {
            if (block.getNamespace().equals("fight_more")) {
                assertTrue(ModBlockEntities.SUMMONING_BLOCK_ENTITY.get().m_155262_(ForgeRegistries.BLOCKS.getValue(block).m_49966_()), block::toString);
            }
        }
        // Back rendering reads as enabled, and the client config file has been written under the
        // host's run directory.
        assertTrue(FightMoreClientConfig.isBackRenderEnabled());
        assertTrue(Files.exists(Host.runDir().resolve("config/fight_more-client.toml")));
    }

    @Test
    void swordsInHandGiveTheDocumentedDamageAndSpeed() {
        Host host = Host.start();
        // Each row holds a base name, the expected attack damage and the expected attack speed;
        // both the _p and the _b variant must match it, so 16 items are checked.
        Object[][] table = {{"torment", 12.0, 1.3}, {"agony", 9.0, 2.0}, {"ruine", 10.0, 1.55}, {"ender_blaster", 10.0, 1.55},
                {"antitheus", 10.0, 1.55}, {"moonless", 10.0, 1.55}, {"satsujin", 10.0, 1.2}, {"solar", 17.0, 1.8}};
        try {
            for (Object[] row : table) {
                for (String pair : new String[] {"_p", "_b"}) {
                    String name = row[0] + pair;
                    assertInstanceOf(SwordItem.class, ForgeRegistries.ITEMS.getValue(id(name)), name);
                    host.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ForgeRegistries.ITEMS.getValue(id(name))));
                    // The tick applies the held item's attribute modifiers before they are read.
                    host.tick();
                    // The values are doubles compared within 1.0E-5, and the item name labels any
                    // failure.
                    assertEquals((double) row[1], host.player.m_21133_(Attributes.f_22281_), 1.0E-5, name);
                    assertEquals((double) row[2], host.player.m_21133_(Attributes.f_22283_), 1.0E-5, name);
                }
            }
        } finally {
            // Runs even when an assertion fails, so no sword stays in hand for later tests.
            host.player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            host.tick();
        }
        // With the hand empty, attack damage falls back to 1.0, which shows the sword's modifiers
        // were removed.
        assertEquals(1.0, host.player.m_21133_(Attributes.f_22281_));
    }

    @Test
    void gemTooltipIsFiveLinesWithTheKeyThreeAndFourPrompts() {
        Host host = Host.start();
        List<Component> tooltip = new ArrayList<>();
        ModItems.GEMS_FIRE.get().m_7373_(new ItemStack(ModItems.GEMS_FIRE.get()), host.minecraft.f_91073_, tooltip, TooltipFlag.f_256752_);
        // Each line's translation key, then its arguments' text: the prompts name Invincible's keys 3 and 4.
        List<String> lines = tooltip.stream().map(line -> (TranslatableContents) line.m_214077_()).map(line -> line.m_237508_()
                + Arrays.stream(line.m_237523_()).map(arg -> " " + ((Component) arg).getString()).collect(Collectors.joining())).toList();
        // The expected order is a header line, then each prompt followed by its description. For
        // example, the second line is the key3 prompt key, with the text of its one argument
        // appended after a space.
        assertEquals(List.of("tooltip.fight_more.gemanv", "tooltip.fight_more.key3_prompt key.invincible.key3", "tooltip.fight_more.gems_fire.desc1",
                "tooltip.fight_more.key4_prompt key.invincible.key4", "tooltip.fight_more.gems_fire.desc2"), lines);
    }
}
