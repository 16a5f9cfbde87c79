/*
 * Reports whether an Oculus or Iris shader pack is in use, through Iris's public API reached by
 * reflection. The API class is resolved once: the newer package name is tried first and the older
 * one second, and the first class that exposes both getInstance and isShaderPackInUse is used.
 * After that, each call queries the API again. A missing mod, a missing API or a failed call all
 * give false.
 */
package com.example.ultiminelinerenderfix.client;

import java.lang.reflect.Method;

import net.minecraftforge.fml.ModList;

public final class ShaderCompat {

    private static boolean initialized = false;
    private static boolean apiAvailable = false;

    private static Method getInstanceMethod;
    private static Method isShaderPackInUseMethod;

    private ShaderCompat() {
    }

    public static boolean isShaderPackActive() {
        // 只有 Oculus / Iris 真的加载时，才尝试进入它们的 API。
        if (!ModList.get().isLoaded("oculus") && !ModList.get().isLoaded("iris")) {
            return false;
        }

        if (!initialized) {
            initialize();
        }

        if (!apiAvailable) {
            return false;
        }

        try {
            Object irisApi = getInstanceMethod.invoke(null);
            Object result = isShaderPackInUseMethod.invoke(irisApi);
            // A null or non-Boolean result counts as no shader pack.
            return result instanceof Boolean && (Boolean) result;
        } catch (Throwable ignored) {
            return false;
        }
    }

    private static synchronized void initialize() {
        if (initialized) {
            return;
        }
        // This is marked before searching, so an unsuccessful search is not repeated on later
        // calls.
        initialized = true;

        String[] apiClasses = {
                "net.irisshaders.iris.api.v0.IrisApi",
                "net.coderbot.iris.api.v0.IrisApi"
        };

        for (String className : apiClasses) {
            try {
                Class<?> apiClass = Class.forName(className);
                getInstanceMethod = apiClass.getMethod("getInstance");
                isShaderPackInUseMethod = apiClass.getMethod("isShaderPackInUse");
                apiAvailable = true;
                return;
            } catch (Throwable ignored) {
                // 当前 Iris 版本没有这个 API 类，继续尝试下一个。
            }
        }

        apiAvailable = false;
    }
}
