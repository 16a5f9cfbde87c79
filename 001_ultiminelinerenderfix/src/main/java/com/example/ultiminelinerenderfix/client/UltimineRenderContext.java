/*
 * Keeps a per-thread nesting counter that marks when this mod is replaying FTB Ultimine's render,
 * letting nested begin/end pairs stack.
 */
package com.example.ultiminelinerenderfix.client;

public final class UltimineRenderContext {

    private static final ThreadLocal<Integer> COMPAT_RENDER_DEPTH = ThreadLocal.withInitial(() -> 0);

    private UltimineRenderContext() {
    }

    public static boolean isCompatRender() {
        return COMPAT_RENDER_DEPTH.get() > 0;
    }

    public static void beginCompatRender() {
        COMPAT_RENDER_DEPTH.set(COMPAT_RENDER_DEPTH.get() + 1);
    }

    public static void endCompatRender() {
        // Removing the entry at zero or below also resets unbalanced end calls back to the initial
        // zero.
        int depth = COMPAT_RENDER_DEPTH.get() - 1;
        if (depth <= 0) {
            COMPAT_RENDER_DEPTH.remove();
        } else {
            COMPAT_RENDER_DEPTH.set(depth);
        }
    }
}
