// Stand-in for Forge's list of loaded mods: the mods of every META-INF/mods.toml on the class path.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> mods = new LinkedHashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return mods.contains(modId);
    }

    /** Called by the host's mod loader for each mod it finds. */
    public void add(String modId) {
        mods.add(modId);
    }
}
