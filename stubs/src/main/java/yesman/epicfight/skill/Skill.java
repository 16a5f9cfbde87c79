// Stand-in for Epic Fight's skill: built once, then set into players' skill containers.
package yesman.epicfight.skill;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import yesman.epicfight.network.EpicFightNetworkManager;
import yesman.epicfight.network.server.SPSkillExecutionFeedback;

public abstract class Skill {
    protected final ResourceLocation registryName;
    /** The stamina a use costs. */
    protected float consumption;

    public Skill(SkillBuilder<? extends Skill> builder) {
        this.registryName = builder.registryName;
    }

    /** The skill's parameters, from its data file. */
    public void setParams(CompoundTag parameters) {
        consumption = parameters.m_128457_("consumption");
    }

    /** The skill to learn before this one; none by default. */
    public Skill getPriorSkill() {
        return null;
    }

    public boolean canExecute(SkillContainer container) {
        return container.getExecutor().hasStamina(consumption);
    }

    /** The server runs the skill its player's key asked for, and tells the player's client. */
    public void executeOnServer(SkillContainer container) {
        EpicFightNetworkManager.sendToPlayer(new SPSkillExecutionFeedback(container.getSlotId()), (ServerPlayer) container.getExecutor().getOriginal());
    }

    /** The client's part, once the server ran the skill. */
    public void executeOnClient(SkillContainer container) {
    }

    /** Each tick of the container's player. */
    public void updateContainer(SkillContainer container) {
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
