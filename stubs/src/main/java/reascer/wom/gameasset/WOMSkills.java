// Stand-in for Weapons of Minecraft's skills, built when Epic Fight builds the skills: here the ender step; the
// others stay unset.
package reascer.wom.gameasset;

import reascer.wom.skill.dodges.EnderStepSkill;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class WOMSkills {
    public static Skill ENDERSTEP;
    public static Skill REGIERUNG;
    public static Skill HERRSCHER_PASSIVE;

    public static void buildSkillEvent(SkillBuildEvent event) {
        ENDERSTEP = event.createRegistryWorker("wom").build("ender_step", EnderStepSkill::new, new SkillBuilder<>());
    }
}
