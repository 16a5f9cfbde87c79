// Stand-in for Epic Fight's skills: the basic guard and roll, which other skills need learned first, the parrying, the
// impact guard, and the swords' innate skills.
package yesman.epicfight.gameasset;

import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.dodge.DodgeSkill;
import yesman.epicfight.skill.guard.GuardSkill;
import yesman.epicfight.skill.guard.ImpactGuardSkill;
import yesman.epicfight.skill.guard.ParryingSkill;

public class EpicFightSkills {
    public static Skill GUARD;
    public static Skill ROLL;
    public static Skill PARRYING;
    public static Skill IMPACT_GUARD;
    public static Skill SWEEPING_EDGE;
    public static Skill DANCING_EDGE;

    public static void buildSkillEvent(SkillBuildEvent event) {
        SkillBuildEvent.ModRegistryWorker worker = event.createRegistryWorker("epicfight");
        GUARD = worker.build("guard", GuardSkill::new, new SkillBuilder<>());
        ROLL = worker.build("roll", DodgeSkill::new, new SkillBuilder<>());
        PARRYING = worker.build("parrying", ParryingSkill::new, new SkillBuilder<>());
        IMPACT_GUARD = worker.build("impact_guard", ImpactGuardSkill::new, new SkillBuilder<>());
        // Here both are bare Skills that only check stamina and send feedback; in Epic Fight they
        // are weapon innate skills that play attacks.
        SWEEPING_EDGE = worker.build("sweeping_edge", builder -> new Skill(builder) { }, new SkillBuilder<>());
        DANCING_EDGE = worker.build("dancing_edge", builder -> new Skill(builder) { }, new SkillBuilder<>());
    }
}
