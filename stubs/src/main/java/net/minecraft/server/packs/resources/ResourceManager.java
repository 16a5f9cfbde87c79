// Stand-in for Minecraft's resource manager: assets/<namespace>/<path> on the class path (the mods' jars).
package net.minecraft.server.packs.resources;

import net.minecraft.resources.ResourceLocation;

import java.net.URL;
import java.util.Optional;

public class ResourceManager {
    /** getResource */
    public Optional<URL> m_213713_(ResourceLocation location) {
        return Optional.ofNullable(ClassLoader.getSystemResource("assets/" + location.getNamespace() + "/" + location.getPath()));
    }
}
