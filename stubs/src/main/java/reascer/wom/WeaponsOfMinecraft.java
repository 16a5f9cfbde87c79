// Stand-in for the Weapons of Minecraft mod: registers its evil skeleton boss (a plain monster here), its ender blast
// projectile, items and particle types, and builds its skills; its weapon data gives the Herrscher Regierung.
package reascer.wom;

import net.minecraft.world.entity.EntityType;
import reascer.wom.particle.WOMParticles;
import reascer.wom.world.entity.EnderBlast;
import reascer.wom.world.item.HerscherItem;
import reascer.wom.world.item.WOMItems;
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
import reascer.wom.gameasset.WOMSkills;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.provider.ItemCapabilityProvider;

@Mod("wom")
public class WeaponsOfMinecraft {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "wom");
    public static final RegistryObject<EntityType<Zombie>> EVIL_SKELETON = ENTITIES.register("evil_skeleton",
            () -> EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20712_("evil_skeleton"));
    public static final RegistryObject<EntityType<EnderBlast>> ENDERBLAST = ENTITIES.register("enderblast",
            () -> EntityType.Builder.<EnderBlast>m_20704_(EnderBlast::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("enderblast"));

    public WeaponsOfMinecraft() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITIES.register(bus);
        WOMItems.ITEMS.register(bus);
        WOMParticles.PARTICLES.register(bus);
        bus.addListener(WOMSkills::buildSkillEvent);
        ItemCapabilityProvider.put(HerscherItem.class, item -> new CapabilityItem(CapabilityItem.WeaponCategories.SWORD,
                CapabilityItem.Styles.ONE_HAND, WOMSkills.REGIERUNG));
        bus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class,
                event -> event.put(EVIL_SKELETON.get(), Zombie.m_34328_().m_22265_()));
    }
}
