// Stand-in for the Block Factory's Bosses mod: registers its yeti and its infernal dragon.
package net.unusual.block_factorys_bosses;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.unusual.block_factorys_bosses.entity.boss.dragon.boss.InfernalDragonEntity;
import net.unusual.block_factorys_bosses.entity.boss.yeti.YetiEntity;

@Mod("block_factorys_bosses")
public class BlockFactorysBosses {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "block_factorys_bosses");
    public static final RegistryObject<EntityType<YetiEntity>> YETI = ENTITIES.register("yeti",
            () -> EntityType.Builder.<YetiEntity>m_20704_(YetiEntity::new, MobCategory.MONSTER).m_20699_(2.0F, 3.0F).m_20712_("yeti"));
    public static final RegistryObject<EntityType<InfernalDragonEntity>> INFERNAL_DRAGON = ENTITIES.register("infernal_dragon",
            () -> EntityType.Builder.<InfernalDragonEntity>m_20704_(InfernalDragonEntity::new, MobCategory.MONSTER).m_20699_(4.0F, 3.0F).m_20712_("infernal_dragon"));

    public BlockFactorysBosses() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITIES.register(bus);
        bus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class, event -> {
            event.put(YETI.get(), Monster.m_33035_().m_22265_());
            event.put(INFERNAL_DRAGON.get(), Monster.m_33035_().m_22265_());
        });
    }
}
