// Stand-in for the EFN mod (Epic Fight add-on): registers its effects, items and doppelganger.
package com.hm.efn;

import com.hm.efn.registries.EFNEntity;
import com.hm.efn.registries.EFNItem;
import com.hm.efn.registries.EFNMobEffectRegistry;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("efn")
public class EFN {
    public EFN() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        EFNMobEffectRegistry.EFFECTS.register(bus);
        EFNItem.ITEMS.register(bus);
        EFNEntity.ENTITIES.register(bus);
        bus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class,
                event -> event.put(EFNEntity.DOPPELGANGER.get(), Mob.m_21552_().m_22265_()));
    }
}
