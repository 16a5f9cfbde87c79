// Stand-in for Weapons of Minecraft's skills, built when Epic Fight builds the skills: here its guard and dodge skills and
// the Herrscher's innate Regierung (which keeps its charging time and guard point); the others stay unset.
package reascer.wom.gameasset;

import reascer.wom.skill.WOMSkillDataKeys;
import reascer.wom.skill.dodges.DodgeMasterSkill;
import reascer.wom.skill.dodges.EnderStepSkill;
import reascer.wom.skill.dodges.PreciseRollSkill;
import reascer.wom.skill.dodges.RavangerForceSkill;
import reascer.wom.skill.dodges.ShadowStepSkill;
import reascer.wom.skill.guard.CounterAttack;
import reascer.wom.skill.guard.PerfectBulwarkSkill;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;

/**
 * When Epic Fight's skill build event fires, builds eight wom skills through one registry worker.
 * Regierung, an anonymous Skill, registers its charging time and guard point data on initiation.
 * HERRSCHER_PASSIVE is never set, so it reads null.
 */
public class WOMSkills {
    public static Skill COUNTER_ATTACK;
    public static Skill PERFECT_BULWARK;
    public static Skill DODGEMASTER;
    public static Skill ENDERSTEP;
    public static Skill PRECISE_ROLL;
    public static Skill RAVANGER_FORCE;
    public static Skill SHADOWSTEP;
    public static Skill REGIERUNG;
    public static Skill HERRSCHER_PASSIVE;

    public static void buildSkillEvent(SkillBuildEvent event) {
        SkillBuildEvent.ModRegistryWorker worker = event.createRegistryWorker("wom");
        COUNTER_ATTACK = worker.build("counter_attack", CounterAttack::new, new SkillBuilder<>());
        PERFECT_BULWARK = worker.build("perfect_bulwark", PerfectBulwarkSkill::new, new SkillBuilder<>());
        DODGEMASTER = worker.build("dodge_master", DodgeMasterSkill::new, new SkillBuilder<>());
        ENDERSTEP = worker.build("ender_step", EnderStepSkill::new, new SkillBuilder<>());
        PRECISE_ROLL = worker.build("precise_roll", PreciseRollSkill::new, new SkillBuilder<>());
        RAVANGER_FORCE = worker.build("ravanger_force", RavangerForceSkill::new, new SkillBuilder<>());
        SHADOWSTEP = worker.build("shadow_step", ShadowStepSkill::new, new SkillBuilder<>());
        REGIERUNG = worker.build("regierung", builder -> new Skill(builder) {
            @Override
            public void onInitiate(SkillContainer container) {
                container.getDataManager().registerData(WOMSkillDataKeys.CHARGING_TIME.get());
                container.getDataManager().registerData(WOMSkillDataKeys.GUARD_POINT.get());
            }
        }, new SkillBuilder<>());
    }
}
