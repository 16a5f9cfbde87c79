// Stand-in for Minecraft's access to a level's registries (the stand-in registries are global: ForgeRegistries).
package net.minecraft.core;

public class RegistryAccess {
}
