// Stand-in for Sword Soaring's skill: the player flies on the sword in its hand, which costs stamina each tick.
package net.p1nero.ss.skill.sword_soaring;

import net.minecraft.nbt.CompoundTag;
import net.p1nero.ss.SwordSoaringMod;
import net.p1nero.ss.gameassets.SwordSoaringDatakeys;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class SwordSoaringSkill extends Skill {
    protected int cooldown;
    protected double speed;

    public SwordSoaringSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    @Override
    public void onInitiate(SkillContainer container) {
        container.getDataManager().registerData(SwordSoaringDatakeys.FLYING.get());
    }

    @Override
    public boolean canExecute(SkillContainer container) {
        return super.canExecute(container) && SwordSoaringMod.isValidSword(container.getExecutor().getOriginal().m_21205_());
    }

    /** The ticks to wait after a flight, and the flight's speed. */
    @Override
    public void setParams(CompoundTag parameters) {
        super.setParams(parameters);
        cooldown = (int) parameters.m_128459_("cooldown");
        speed = parameters.m_128459_("speed");
    }

    @Override
    public void updateContainer(SkillContainer container) {
        flyingTick(container);
    }

    /** While flying, the flight costs its consumption each tick. */
    public void flyingTick(SkillContainer container) {
        if (container.getDataManager().getDataValue(SwordSoaringDatakeys.FLYING.get())) {
            PlayerPatch<?> executor = container.getExecutor();
            executor.setStamina(executor.getStamina() - consumption);
        }
    }
}
