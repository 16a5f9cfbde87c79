// Stand-in for Epic Fight's skill: built once, then set into players' skill containers.
package yesman.epicfight.skill;

import net.minecraft.resources.ResourceLocation;

public abstract class Skill {
    protected final ResourceLocation registryName;
    protected final SkillCategory category;
    protected final Resource resource;

    public Skill(SkillBuilder<? extends Skill> builder) {
        this.registryName = builder.registryName;
        this.category = builder.category;
        this.resource = builder.resource;
    }

    /** When the skill is set into a container. */
    public void onInitiate(SkillContainer container) {
    }

    /** When the skill leaves a container. */
    public void onRemoved(SkillContainer container) {
    }

    @Override
    public String toString() {
        return String.valueOf(registryName);
    }

    /** What using the skill costs. */
    public enum Resource {
        NONE
    }
}
