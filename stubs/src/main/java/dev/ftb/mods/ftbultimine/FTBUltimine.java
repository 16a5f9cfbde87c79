// Stand-in for the FTB Ultimine mod: its instance and its client proxy.
package dev.ftb.mods.ftbultimine;

import dev.ftb.mods.ftbultimine.client.FTBUltimineClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("ftbultimine")
public class FTBUltimine {
    public static FTBUltimine instance;

    public final FTBUltimineClient proxy;

    public FTBUltimine() {
        instance = this;
        proxy = new FTBUltimineClient();
        MinecraftForge.EVENT_BUS.register(proxy);
    }
}
