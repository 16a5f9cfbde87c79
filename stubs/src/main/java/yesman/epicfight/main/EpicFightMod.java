// Stand-in for the Epic Fight mod: registers its effects, items and skill slots.
package yesman.epicfight.main;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.effect.EpicFightMobEffects;
import yesman.epicfight.world.item.EpicFightItems;

@Mod("epicfight")
public class EpicFightMod {
    public EpicFightMod() {
        EpicFightMobEffects.EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        EpicFightItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        SkillSlot.ENUM_MANAGER.registerEnumCls("epicfight", SkillSlots.class);
    }
}
