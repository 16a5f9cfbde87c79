// Stand-in for the Epic Fight mod: registers its effects and its skill slots.
package yesman.epicfight.main;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.effect.EpicFightMobEffects;

@Mod("epicfight")
public class EpicFightMod {
    public EpicFightMod() {
        EpicFightMobEffects.EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        SkillSlot.ENUM_MANAGER.registerEnumCls("epicfight", SkillSlots.class);
    }
}
