/*
 * Tests the client /fightmore subcommands backrender and test. type runs a command and returns the
 * chat it produced. The tests compare that text with the expected lines and read
 * fight_more-client.toml in the Host's run config folder to check that each change was saved.
 */
package com.nornetix.fight_more.events;

import com.nornetix.fight_more.Chat;
import com.nornetix.fight_more.config.FightMoreClientConfig;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommandEventHandlerTest {
    private final Host host = Host.start();
    private final Path config = Host.runDir().resolve("config/fight_more-client.toml");

    /** What the player reads after typing the line. */
    private String type(String line) {
        return Chat.of(() -> host.command(line));
    }

    @Test
    void backrenderShowsSetsAndTogglesTheSavedSetting() throws IOException {
        // Sets true first, so the query reply and the later toggle start from a known value.
        type("/fightmore backrender true");
        assertEquals("[Dev] 背部武器显示: §a启用", type("/fightmore backrender"));
        assertEquals("[Dev] 背部武器显示功能已§c禁用", type("/fightmore backrender false"));
        // The file reading false shows the change was written to the config, not only held in
        // memory.
        assertTrue(Files.readString(config).contains("enable_back_render = false"));
        // Toggling from false gives the enabled line and writes true back.
        assertEquals("[Dev] 背部武器显示功能已§a启用", type("/fightmore backrender toggle"));
        assertTrue(Files.readString(config).contains("enable_back_render = true"));
    }

    @Test
    void aBadBackrenderValueGetsTheBooleanErrorNotTheServers() {
        // The reply is the boolean parser's own error; position 21 counts from the text without
        // the slash, where "maybe" begins after "fightmore backrender ".
        assertEquals("[Dev] §cInvalid bool, expected true or false but found 'maybe' at position 21: ...ackrender <--[HERE]",
                type("/fightmore backrender maybe"));
    }

    @Test
    void testValuesAreStoredWithinTheirRangeAndReset() throws IOException {
        // x is the first of the six transform values, and the reply shows it with three decimals.
        assertEquals("[Dev] x = 1.500", type("/fightmore test x 1.5"));
        assertTrue(Files.readString(config).contains("transform = [1.5, 0.0, 0.0, 0.0, 0.0, 0.0]"));
        // 10.5 is over the 10.0 upper bound, so it is rejected and the stored value stays 1.5.
        assertEquals("[Dev] §cDouble must not be more than 10.0, found 10.5 at position 17: ...re test x <--[HERE]", type("/fightmore test x 10.5"));
        assertEquals(1.5, FightMoreClientConfig.getTestValue(0));
        // reset zeroes all six values and lists them: positions with three decimals, rotations
        // with one.
        assertEquals("[Dev] 测试参数已重置" + System.lineSeparator()
                + "[Dev] 测试参数: x=0.000 y=0.000 z=0.000 rot_x=0.0 rot_y=0.0 rot_z=0.0", type("/fightmore test reset"));
        assertEquals(0.0, FightMoreClientConfig.getTestValue(0));
    }
}
