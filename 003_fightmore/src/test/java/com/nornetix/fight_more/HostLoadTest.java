package com.nornetix.fight_more;

import com.example.ultiminelinerenderfix.UltimineLineRenderFix;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.ModLoader;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HostLoadTest {
    @Test
    void hostLoadsBothMods() {
        Host host = Host.start();
        assertInstanceOf(Fight_more.class, ModLoader.MODS.get(Fight_more.MODID));
        assertInstanceOf(UltimineLineRenderFix.class, ModLoader.MODS.get(UltimineLineRenderFix.MODID));
        assertTrue(ModList.get().isLoaded("fight_more") && ModList.get().isLoaded("ultiminelinerenderfix"));
        assertFalse(host.player.m_9236_().m_46469_().m_46207_(Fight_more.PETPROTECTION));
    }
}
