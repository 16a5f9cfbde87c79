package com.nornetix.fight_more.effect;

import com.nornetix.fight_more.entity.ModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModEffectsTest {
    @Test
    void tidecallerAndLightAbsorptionApplyUntilTheyRunOut() {
        Host host = Host.start();
        ServerLevel level = host.player.m_284548_();
        Zombie knight = ModEntities.CHAOS_KNIGHT.get().m_20615_(level);
        level.m_7967_(knight);
        assertTrue(knight.m_7292_(new MobEffectInstance(ModEffects.TIDECALLER.get(), 2, 0)));
        assertTrue(knight.m_7292_(new MobEffectInstance(ModEffects.LIGHT_ABSORPTION.get(), 2, 4)));
        assertTrue(knight.m_21023_(ModEffects.TIDECALLER.get()));
        assertEquals(20.0F, knight.m_6103_());
        host.tick(2);
        assertFalse(knight.m_21023_(ModEffects.TIDECALLER.get()));
        assertFalse(knight.m_21023_(ModEffects.LIGHT_ABSORPTION.get()));
        assertEquals(0.0F, knight.m_6103_());
        knight.m_142687_(Entity.RemovalReason.DISCARDED);
    }
}
