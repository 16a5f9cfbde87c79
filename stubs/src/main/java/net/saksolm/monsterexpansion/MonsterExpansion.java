// Stand-in for the Monster Expansion mod: registers its Arborix mount and its Duskrend and Rimescourge weapons.
package net.saksolm.monsterexpansion;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.saksolm.monsterexpansion.entity.custom.ArborixEntity;
import net.saksolm.monsterexpansion.item.DuskrendItem;
import net.saksolm.monsterexpansion.item.RimescourgeItem;

@Mod("monsterexpansion")
public class MonsterExpansion {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "monsterexpansion");
    public static final RegistryObject<EntityType<ArborixEntity>> ARBORIX = ENTITIES.register("arborix",
            () -> EntityType.Builder.<ArborixEntity>m_20704_(ArborixEntity::new, MobCategory.CREATURE).m_20699_(2.0F, 2.5F).m_20712_("arborix"));
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "monsterexpansion");
    public static final RegistryObject<Item> DUSKREND = ITEMS.register("duskrend", () -> new DuskrendItem(new Item.Properties()));
    public static final RegistryObject<Item> RIMESCOURGE = ITEMS.register("rimescourge", () -> new RimescourgeItem(new Item.Properties()));

    public MonsterExpansion() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITIES.register(bus);
        ITEMS.register(bus);
        bus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class,
                event -> event.put(ARBORIX.get(), Mob.m_21552_().m_22265_()));
    }
}
