// Stand-in for Epic Fight's skill builder: what a skill is made from.
package yesman.epicfight.skill;

import net.minecraft.resources.ResourceLocation;

public class SkillBuilder<T extends Skill> {
    protected ResourceLocation registryName;

    public SkillBuilder<T> setRegistryName(ResourceLocation registryName) {
        this.registryName = registryName;
        return this;
    }

    public SkillBuilder<T> setCategory(SkillCategory category) {
        return this;
    }

    public SkillBuilder<T> setResource(Skill.Resource resource) {
        return this;
    }
}
