// Stand-in for the Epic Fight mod: registers its effects, items, skill slots, key mappings and packets, builds its skills and gives
// players its stamina attribute.
package yesman.epicfight.main;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import yesman.epicfight.client.input.EpicFightKeyMappings;
import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.network.EpicFightNetworkManager;
import yesman.epicfight.skill.SkillCategories;
import yesman.epicfight.skill.SkillCategory;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.effect.EpicFightMobEffects;
import yesman.epicfight.world.entity.ai.attributes.EpicFightAttributes;
import yesman.epicfight.world.item.EpicFightItems;

@Mod("epicfight")
public class EpicFightMod {
    public EpicFightMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        EpicFightMobEffects.EFFECTS.register(bus);
        EpicFightItems.ITEMS.register(bus);
        SkillCategory.ENUM_MANAGER.registerEnumCls("epicfight", SkillCategories.class);
        SkillSlot.ENUM_MANAGER.registerEnumCls("epicfight", SkillSlots.class);
        bus.addListener(EpicFightSkills::buildSkillEvent);
        bus.addListener(EventPriority.NORMAL, false, EntityAttributeModificationEvent.class,
                event -> event.add(EntityType.f_20532_, EpicFightAttributes.STAMINA_REGEN));
        bus.addListener(EpicFightKeyMappings::registerKeys);
        bus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, event -> event.enqueueWork(EpicFightNetworkManager::registerPackets));
    }
}
