// Stand-in for the Weapons of Minecraft mod: registers its evil skeleton boss, a plain monster here, and its items.
package reascer.wom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import reascer.wom.world.item.WOMItems;

@Mod("wom")
public class WeaponsOfMinecraft {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "wom");
    public static final RegistryObject<EntityType<Zombie>> EVIL_SKELETON = ENTITIES.register("evil_skeleton",
            () -> EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20712_("evil_skeleton"));

    public WeaponsOfMinecraft() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITIES.register(bus);
        WOMItems.ITEMS.register(bus);
        bus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class,
                event -> event.put(EVIL_SKELETON.get(), Zombie.m_34328_().m_22265_()));
    }
}
