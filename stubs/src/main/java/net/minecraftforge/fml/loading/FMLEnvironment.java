// Stand-in for FML's environment: the side this game runs on.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;
import stubs.host.ModLoader;

public class FMLEnvironment {
    public static final Dist dist = ModLoader.DIST;
}
