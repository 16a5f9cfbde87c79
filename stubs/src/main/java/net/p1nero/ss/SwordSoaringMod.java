// Stand-in for the Sword Soaring mod: which items carry a flying player, and its sword controller skills, built
// when Epic Fight builds the skills.
package net.p1nero.ss;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.p1nero.ss.gameassets.skills.SwordControllerSkills;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;

@Mod("sword_soaring")
public class SwordSoaringMod {
    public SwordSoaringMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, SkillBuildEvent.class,
                event -> SwordControllerSkills.buildSwordControllerSkills(event.createRegistryWorker("sword_soaring")));
    }

    public static boolean isValidSword(ItemStack stack) {
        return stack.m_41720_() instanceof SwordItem;
    }
}
