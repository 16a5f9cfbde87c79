// Stand-in for Weapons of Minecraft's skills, built when Epic Fight builds the skills: here the ender step and the
// Herrscher's innate Regierung (which keeps its charging time and guard point); the others stay unset.
package reascer.wom.gameasset;

import reascer.wom.skill.WOMSkillDataKeys;
import reascer.wom.skill.dodges.EnderStepSkill;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;

public class WOMSkills {
    public static Skill ENDERSTEP;
    public static Skill REGIERUNG;
    public static Skill HERRSCHER_PASSIVE;

    public static void buildSkillEvent(SkillBuildEvent event) {
        SkillBuildEvent.ModRegistryWorker worker = event.createRegistryWorker("wom");
        ENDERSTEP = worker.build("ender_step", EnderStepSkill::new, new SkillBuilder<>());
        REGIERUNG = worker.build("regierung", builder -> new Skill(builder) {
            @Override
            public void onInitiate(SkillContainer container) {
                container.getDataManager().registerData(WOMSkillDataKeys.CHARGING_TIME.get());
                container.getDataManager().registerData(WOMSkillDataKeys.GUARD_POINT.get());
            }
        }, new SkillBuilder<>());
    }
}
