/*
 * Tests two handlers. One runs on login and checks the GPU's GL version; the other makes the
 * server player resistant while a cutscene camera is active. start launches the game in a separate
 * JVM with a gpu.properties file it writes, and returns that process's chat output. The cutscene
 * test runs inside this process's Host.
 */
package com.nornetix.fight_more.events;

import com.finderfeed.fdlib.FDLibCalls;
import com.finderfeed.fdlib.systems.cutscenes.CutsceneData;
import com.hm.efn.registries.EFNMobEffectRegistry;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientCutsceneHandlerTest {
    private final Host host = Host.start();

    /** Starts the game as the README says, in a run folder beside the tests', on a GPU with this GL version; gives its chat. */
    private static String start(String glVersion) throws IOException, InterruptedException {
        // Using a sibling run folder keeps the written GPU config out of the run directory the
        // other tests use.
        Path run = Host.runDir().resolveSibling("run-gl");
        Files.createDirectories(run.resolve("config"));
        Files.writeString(run.resolve("config/gpu.properties"), "GL_VERSION=" + glVersion);
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        // Copies every -javaagent argument of this JVM, so the child process runs with the same
        // agents.
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(arg -> arg.startsWith("-javaagent:")).forEach(command::add);
        // -Dhost.run points the child at run-gl, and it starts stubs.host.Host as its main class
        // on this JVM's classpath.
        command.addAll(List.of("-Dhost.run=" + run, "-cp", System.getProperty("java.class.path"), "stubs.host.Host"));
        Process game = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Closing stdin gives the child no input; reading all output then waits until the child
        // closes its stream.
        game.getOutputStream().close();
        String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        game.waitFor();
        // Keeps only lines starting with "[Dev] " and drops the first of them, so an empty result
        // means the run printed just one chat line.
        return out.lines().filter(line -> line.startsWith("[Dev] ")).skip(1).collect(Collectors.joining(System.lineSeparator()));
    }

    @Test
    void loginBelowGl46TurnsComputeShadersOff() throws IOException, InterruptedException {
        // GL 4.6 adds no line after the first; "3.3 Mesa" adds the compute-shader notice and a
        // second line about the rendering mod.
        assertEquals("", start("4.6.0 NVIDIA 535.0"));
        assertEquals("[Dev] §c[提示] §e您的显卡不支持计算着色器，已自动关闭该功能。" + System.lineSeparator()
                + "[Dev] §c您的显卡不支持，请自行禁用模组:加速渲染（Accelerated Rendering）", start("3.3 Mesa 23.0"));
    }

    @Test
    void anActiveCutsceneCameraMakesTheServerPlayerResistant() {
        ServerPlayer player = host.player;
        // After 41 ticks with no cutscene, the player must not yet have f_19606_.
        host.tick(41);
        assertFalse(player.m_21023_(MobEffects.f_19606_));
        // Starts a 21-tick cutscene; once those ticks pass, the player has f_19606_ at amplifier 9
        // plus SIN_STUN_IMMUNITY.
        FDLibCalls.startCutsceneForPlayer(player, CutsceneData.create().time(21));
        host.tick(21);
        assertEquals(9, player.m_21124_(MobEffects.f_19606_).m_19564_());
        assertTrue(player.m_21023_(EFNMobEffectRegistry.SIN_STUN_IMMUNITY.get()));
    }
}
