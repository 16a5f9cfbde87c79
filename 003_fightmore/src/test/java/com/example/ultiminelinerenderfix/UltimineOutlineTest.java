/*
 * Checks at which render stage the FTB Ultimine outline is drawn, with shaders switched on and
 * then off in Oculus's config file.
 */
package com.example.ultiminelinerenderfix;

import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class UltimineOutlineTest {
    /**
     * Starts the host first and then writes the shader setting into its run directory, so the
     * frame rendered afterwards sees that value. It returns the stages of the outline draws only,
     * in draw order.
     */
    private static List<String> outlineStages(boolean shaders) throws IOException {
        Host host = Host.start();
        Files.writeString(Host.runDir().resolve("config/oculus.properties"), "enableShaders=" + shaders + "\n");
        return host.renderFrame().stream()
                .filter(draw -> draw.what().equals("ftbultimine:outline"))
                .map(Recorder.Draw::stage)
                .toList();
    }

    @Test
    void shaderPackMovesTheOutlineAfterBlockEntities() throws IOException {
        assertEquals(List.of("AFTER_BLOCK_ENTITIES"), outlineStages(true));
    }

    @Test
    void withoutShaderPackOnlyUltimineDraws() throws IOException {
        assertEquals(List.of("AFTER_SOLID_BLOCKS"), outlineStages(false));
    }
}
