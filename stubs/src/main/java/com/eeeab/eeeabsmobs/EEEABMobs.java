// Stand-in for EEEAB's Mobs: registers its blocks, its Immortal boss and its particles.
package com.eeeab.eeeabsmobs;

import com.eeeab.eeeabsmobs.sever.init.BlockInit;
import com.eeeab.eeeabsmobs.sever.init.EntityInit;
import com.eeeab.eeeabsmobs.sever.init.ParticleInit;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("eeeabsmobs")
public class EEEABMobs {
    public EEEABMobs() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockInit.BLOCKS.register(bus);
        EntityInit.ENTITIES.register(bus);
        ParticleInit.PARTICLES.register(bus);
        // Here the Immortal gets a zombie's attributes; in EEEAB's Mobs the boss has its own.
        bus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class,
                event -> event.put(EntityInit.IMMORTAL_BOSS.get(), Zombie.m_34328_().m_22265_()));
    }
}
