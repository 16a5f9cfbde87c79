/*
 * Finds FTB Ultimine's main and client classes by reflection once, then replays the client's
 * renderInGame on demand. render reads the static instance field, then that instance's proxy, and
 * calls renderInGame only when the proxy is an instance of the client class. The call is wrapped
 * in the render-context depth counter, so the mixin lets it run. Any failure during a replay
 * switches availability off for the rest of the session, because initialized stays true and the
 * lookup never runs again.
 */
package com.example.ultiminelinerenderfix.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class FTBUltimineCompat {

    private static boolean initialized = false;
    private static boolean available = false;

    private static Class<?> clientClass;
    private static Field instanceField;
    private static Field proxyField;
    private static Method renderInGameMethod;

    private FTBUltimineCompat() {
    }

    /**
     * Triggers the one-time lookup lazily; the read here is unsynchronized, so initialize checks
     * the flag again inside its synchronized body.
     */
    public static boolean isAvailable() {
        if (!initialized) {
            initialize();
        }
        return available;
    }

    private static synchronized void initialize() {
        if (initialized) {
            return;
        }
        // This is set before the lookup, so a failed attempt is never retried.
        initialized = true;

        try {
            Class<?> mainClass = Class.forName("dev.ftb.mods.ftbultimine.FTBUltimine");
            clientClass = Class.forName("dev.ftb.mods.ftbultimine.client.FTBUltimineClient");

            instanceField = mainClass.getField("instance");
            proxyField = mainClass.getField("proxy");
            renderInGameMethod = clientClass.getMethod("renderInGame", PoseStack.class);

            available = true;
        } catch (Throwable ignored) {
            available = false;
        }
    }

    public static void render(PoseStack poseStack) {
        if (!isAvailable()) {
            return;
        }

        try {
            Object instance = instanceField.get(null);
            if (instance == null) {
                return;
            }

            Object proxy = proxyField.get(instance);
            if (proxy == null || !clientClass.isInstance(proxy)) {
                return;
            }

            UltimineRenderContext.beginCompatRender();
            try {
                renderInGameMethod.invoke(proxy, poseStack);
            } finally {
                UltimineRenderContext.endCompatRender();
            }
        } catch (Throwable ignored) {
            // 版本漂移时只放弃修复，不影响游戏运行。
            available = false;
        }
    }
}
