// Stand-in for Forge's mod config: a spec and its file, by type. The host loads the CLIENT ones from the run folder's
// config folder after the registries.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

import java.util.ArrayList;
import java.util.List;

public record ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
    /** Every config the mods registered, in order. */
    public static final List<ModConfig> CONFIGS = new ArrayList<>();

    public enum Type {
        CLIENT, SERVER
    }
}
