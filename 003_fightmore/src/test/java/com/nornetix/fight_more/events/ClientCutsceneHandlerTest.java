package com.nornetix.fight_more.events;

import com.finderfeed.fdlib.FDLibCalls;
import com.finderfeed.fdlib.systems.cutscenes.CutsceneData;
import com.hm.efn.registries.EFNMobEffectRegistry;
import com.nornetix.fight_more.Chat;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import yesman.epicfight.config.ClientConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientCutsceneHandlerTest {
    private final Host host = Host.start();

    /** Logs the client in on a GPU with this GL version; gives what the player reads. */
    private String logIn(String glVersion) throws IOException {
        Path gpu = Host.runDir().resolve("config/gpu.properties");
        Files.writeString(gpu, "GL_VERSION=" + glVersion);
        try {
            return Chat.of(() -> MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(host.minecraft.f_91074_)));
        } finally {
            Files.delete(gpu);
        }
    }

    @Test
    void loginBelowGl46TurnsComputeShadersOff() throws IOException {
        assertEquals("", logIn("4.6.0 NVIDIA 535.0"));
        assertTrue(ClientConfig.activateComputeShader);
        try {
            assertEquals("[Dev] §c[提示] §e您的显卡不支持计算着色器，已自动关闭该功能。" + System.lineSeparator()
                    + "[Dev] §c您的显卡不支持，请自行禁用模组:加速渲染（Accelerated Rendering）", logIn("3.3 Mesa 23.0"));
            assertFalse(ClientConfig.activateComputeShader);
        } finally {
            ClientConfig.activateComputeShader = true;
        }
    }

    @Test
    void anActiveCutsceneCameraMakesTheServerPlayerResistant() {
        ServerPlayer player = host.player;
        host.tick(41);
        assertFalse(player.m_21023_(MobEffects.f_19606_));
        FDLibCalls.startCutsceneForPlayer(player, CutsceneData.create().time(21));
        host.tick(21);
        assertEquals(9, player.m_21124_(MobEffects.f_19606_).m_19564_());
        assertTrue(player.m_21023_(EFNMobEffectRegistry.SIN_STUN_IMMUNITY.get()));
    }
}
