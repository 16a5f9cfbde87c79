/*
 * Client-side handlers. On every twentieth value of the local player's f_19797_ counter, two
 * cutscene camera checks run, and if either reports active a CutsceneResistancePacket is sent to
 * the server. While a camera stays active the server receives one packet per such tick. On login,
 * if Epic Fight's compute shader option is on, the OpenGL version string is read. A version below
 * 4.6 turns the option off and prints two chat warnings.
 */
package com.nornetix.fight_more.events;

import com.finderfeed.fdlib.systems.cutscenes.CutsceneCameraHandler;
import com.nornetix.fight_more.network.CutsceneResistancePacket;
import com.nornetix.fight_more.network.ModNetwork;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.unusual.block_factorys_bosses.client.camera.BossesRiseClientCinematicCamera;

import org.lwjgl.opengl.GL11;

import yesman.epicfight.config.ClientConfig;

@Mod.EventBusSubscriber(modid = "fight_more",bus = Mod.EventBusSubscriber.Bus.FORGE,value = Dist.CLIENT)
public class ClientCutsceneHandler {


    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // With no local player, for example outside a world, nothing is checked.
        if (mc.f_91074_ == null) return;
        if (mc.f_91074_.f_19797_ % 20 != 0) return;
        //检查是否有运镜
        boolean isActive = false;
        // Any exception from either check is swallowed and treated as inactive. If the first check
        // returns true, the second is not called.
        try {
            isActive = CutsceneCameraHandler.isCutsceneActive() || BossesRiseClientCinematicCamera.isCameraActive();
        } catch (Exception ignored) {

        }
        //如果有运镜则向服务端发包
        if (isActive) {
            ModNetwork.INSTANCE.sendToServer(new CutsceneResistancePacket());
        }
    }

    @SubscribeEvent
    public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        if(!ClientConfig.activateComputeShader) return;
        String raw = GL11.glGetString(GL11.GL_VERSION);
        // Splitting on dots turns "3.3 (Core Profile)" into "3" and "3 (Core Profile)". The minor
        // part is then cut at its first non-digit, giving major 3 and minor 3.
        String[] parts = raw.split("\\."); // 正则转义

        int maj = Integer.parseInt(parts[0]);
        int min = Integer.parseInt(parts[1].replaceAll("\\D.*", ""));

        // For example, 4.5 and 3.3 switch the option off, while 4.6 and 5.0 leave it on.
        if (maj < 4 || (maj == 4 && min < 6)) {
            ClientConfig.activateComputeShader = false;
            event.getPlayer().m_213846_(Component.m_237113_("§c[提示] §e您的显卡不支持计算着色器，已自动关闭该功能。"));
            event.getPlayer().m_213846_(Component.m_237113_("§c您的显卡不支持，请自行禁用模组:加速渲染（Accelerated Rendering）"));
        }
    }


}
