// Stand-in for Epic Fight's skills: the basic guard and roll, which other skills need learned first, and the swords'
// innate skills.
package yesman.epicfight.gameasset;

import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class EpicFightSkills {
    public static Skill GUARD;
    public static Skill ROLL;
    public static Skill SWEEPING_EDGE;
    public static Skill DANCING_EDGE;

    public static void buildSkillEvent(SkillBuildEvent event) {
        SkillBuildEvent.ModRegistryWorker worker = event.createRegistryWorker("epicfight");
        GUARD = worker.build("guard", builder -> new Skill(builder) { }, new SkillBuilder<>());
        ROLL = worker.build("roll", builder -> new Skill(builder) { }, new SkillBuilder<>());
        SWEEPING_EDGE = worker.build("sweeping_edge", builder -> new Skill(builder) { }, new SkillBuilder<>());
        DANCING_EDGE = worker.build("dancing_edge", builder -> new Skill(builder) { }, new SkillBuilder<>());
    }
}
