// Stand-in for Forge's loading context of the mod being constructed.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

import java.util.Locale;

public class ModLoadingContext {
    private static final ThreadLocal<ModLoadingContext> CURRENT = new ThreadLocal<>();
    private final String modId;

    public ModLoadingContext(String modId) {
        this.modId = modId;
    }

    public static ModLoadingContext get() {
        return CURRENT.get();
    }

    /** Set by the host's mod loader while a mod is constructed. */
    public static void set(ModLoadingContext context) {
        CURRENT.set(context);
    }

    /** A config in the file "modid-type.toml". */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        ModConfig.CONFIGS.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }
}
