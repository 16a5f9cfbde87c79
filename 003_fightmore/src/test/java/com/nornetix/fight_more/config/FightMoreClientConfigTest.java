/*
 * Checks how the client config reads entity render cull rules and corrects bad values. It rewrites
 * the config file in the run directory, then ticks so the game reads it again. loadRules swaps
 * only the rules line of the saved text. The original file is written back and reloaded in
 * finally.
 */
package com.nornetix.fight_more.config;

import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FightMoreClientConfigTest {
    private static final ResourceLocation ZOMBIE = new ResourceLocation("minecraft:zombie");

    private final Host host = Host.start();

    /** Writes the cull rules into the config file; the game reads it again in the next tick. */
    private void loadRules(Path file, String saved, String rules) throws IOException {
        // The dot does not cross line breaks, so only a rules list written on one line is
        // replaced. The rest of the saved text is kept.
        Files.writeString(file, saved.replaceFirst("rules = \\[.*]", "rules = " + rules));
        host.tick();
    }

    @Test
    void cullRulesFromTheFileAndACorrectedFile() throws IOException {
        Path file = Host.runDir().resolve("config/fight_more-client.toml");
        String saved = Files.readString(file);
        try {
            // With duplicate ids, the first valid entry wins: the zombie gets 32.5 from the
            // space-padded entry, not 64.
            loadRules(file, saved, "[\"minecraft:husk=16\", \" minecraft:zombie = 32.5\", \"minecraft:zombie=64\"]");
            assertEquals(32.5, FightMoreClientConfig.getEntityRenderCullDistance(ZOMBIE));
            // An id with no rule gives -1.0.
            assertEquals(-1.0, FightMoreClientConfig.getEntityRenderCullDistance(new ResourceLocation("minecraft:creeper")));
            // Each bad entry is dropped from the stored list, and the zombie falls back to -1.0.
            // The bad entries are a missing value, a missing id, an uppercase id, 600 and 0.5 as
            // values, and a value that is not a number.
            for (String bad : List.of("minecraft:zombie", "=32", "Zombie=32", "minecraft:zombie=600", "minecraft:zombie=0.5", "minecraft:zombie=far")) {
                loadRules(file, saved, "[\"minecraft:husk=16\", \"" + bad + "\"]");
                assertEquals(-1.0, FightMoreClientConfig.getEntityRenderCullDistance(ZOMBIE), bad);
                assertEquals(List.of("minecraft:husk=16"), FightMoreClientConfig.ENTITY_RENDER_CULL_RULES.get(), bad);
            }
            loadRules(file, saved.replaceFirst("(?m)^distance = .*", "distance = 600")
                    .replaceFirst("(?m)^items = .*", "items = [\"Not An Id\"]"), "[\"minecraft:husk=16\", \"=32\"]");
            // A distance of 600 is read as 512.0, and the list holding an invalid id is read back
            // as its single default entry.
            assertEquals(512.0, FightMoreClientConfig.EXTENDED_ITEM_ENTITY_RENDER_DISTANCE.get());
            assertEquals(List.of("aquamirae:ship_graveyard_echo"), FightMoreClientConfig.EXTENDED_ITEM_ENTITY_RENDER_ITEMS.get());
            String corrected = Files.readString(file);
            // The corrections are also written to the file, with the bad rule removed.
            assertTrue(corrected.contains("\ndistance = 512.0\n") && corrected.contains("rules = [\"minecraft:husk=16\"]"), corrected);
        } finally {
            Files.writeString(file, saved);
            host.tick();
        }
    }
}
