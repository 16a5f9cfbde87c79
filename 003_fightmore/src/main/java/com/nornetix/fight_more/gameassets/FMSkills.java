/*
 * Builds the mod's skills when Epic Fight fires its skill build event, to which Fight_more
 * subscribes on the mod bus.
 */
package com.nornetix.fight_more.gameassets;

import com.nornetix.fight_more.Fight_more;
import com.nornetix.fight_more.skills.hidePassive.MasterClassSkill;

import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.Skill;

/** The mod's skills, built when Epic Fight builds its skills. */
public class FMSkills {
    /**
     * This is null until the build event has run, so read it only after that.
     */
    public static Skill MASTER_CLASS_SKILL;

    public static void buildSkillEvent(SkillBuildEvent event) {
        // The worker ties each skill it builds to this mod's id, so master_class is named under
        // fight_more.
        SkillBuildEvent.ModRegistryWorker worker = event.createRegistryWorker(Fight_more.MODID);
        MASTER_CLASS_SKILL = worker.build("master_class", MasterClassSkill::new, MasterClassSkill.createMasterClassBuilder());
    }
}
