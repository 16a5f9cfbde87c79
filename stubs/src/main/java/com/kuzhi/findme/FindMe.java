// Stand-in for the Find Me mod (companion manager): its server events listen on the Forge bus.
package com.kuzhi.findme;

import com.kuzhi.findme.server.CompanionEvents;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("findme")
public class FindMe {
    public FindMe() {
        MinecraftForge.EVENT_BUS.register(new CompanionEvents());
    }
}
