// Stand-in for the Sword Soaring mod: which items carry a flying player, and its skills (the flying one, a mover, and
// the sword controller skills), built when Epic Fight builds the skills.
package net.p1nero.ss;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.p1nero.ss.gameassets.skills.SwordControllerSkills;
import net.p1nero.ss.skill.sword_soaring.SwordSoaringSkill;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillCategories;

@Mod("sword_soaring")
public class SwordSoaringMod {
    public static Skill SWORD_SOARING;

    public SwordSoaringMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, SkillBuildEvent.class,
                event -> {
                    SkillBuildEvent.ModRegistryWorker worker = event.createRegistryWorker("sword_soaring");
                    SWORD_SOARING = worker.build("sword_soaring", SwordSoaringSkill::new, new SkillBuilder<SwordSoaringSkill>().setCategory(SkillCategories.MOVER));
                    SwordControllerSkills.buildSwordControllerSkills(worker);
                });
    }

    public static boolean isValidSword(ItemStack stack) {
        return stack.m_41720_() instanceof SwordItem;
    }
}
