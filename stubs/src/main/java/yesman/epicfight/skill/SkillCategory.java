// Stand-in for Epic Fight's skill category.
package yesman.epicfight.skill;

import yesman.epicfight.api.utils.ExtendableEnumManager;

public interface SkillCategory {
    ExtendableEnumManager<SkillCategory> ENUM_MANAGER = new ExtendableEnumManager<>();

    boolean shouldSave();

    boolean shouldSynchronize();

    boolean learnable();

    int universalOrdinal();
}
