// Stand-in for Sword Soaring's skill: a jump in mid-air starts (or ends) a flight on the sword in the player's hand,
// along its look at the skill's speed, which costs stamina each tick; a flight's end waits the cooldown.
package net.p1nero.ss.skill.sword_soaring;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.phys.Vec3;
import net.p1nero.ss.SwordSoaringMod;
import net.p1nero.ss.gameassets.SwordSoaringDatakeys;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillDataKey;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class SwordSoaringSkill extends Skill {
    /** The tick from which a flight may start again. */
    private static final SkillDataKey<Integer> READY_TICK = new SkillDataKey<>(0);
    protected int cooldown;
    protected double speed;

    public SwordSoaringSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    @Override
    public void onInitiate(SkillContainer container) {
        container.getDataManager().registerData(SwordSoaringDatakeys.FLYING.get());
        container.getDataManager().registerData(READY_TICK);
    }

    @Override
    public boolean canExecute(SkillContainer container) {
        return super.canExecute(container) && SwordSoaringMod.isValidSword(container.getExecutor().getOriginal().m_21205_())
                && container.getExecutor().getOriginal().f_19797_ >= container.getDataManager().getDataValue(READY_TICK);
    }

    /** Starts the flight, or ends it and starts the cooldown. */
    @Override
    public void executeOnServer(SkillContainer container) {
        boolean flying = container.getDataManager().getDataValue(SwordSoaringDatakeys.FLYING.get());
        container.getDataManager().setData(SwordSoaringDatakeys.FLYING.get(), !flying);
        if (flying) {
            container.getDataManager().setData(READY_TICK, container.getExecutor().getOriginal().f_19797_ + cooldown);
        }
        super.executeOnServer(container);
    }

    @Override
    public void executeOnClient(SkillContainer container) {
        container.getDataManager().setData(SwordSoaringDatakeys.FLYING.get(), !container.getDataManager().getDataValue(SwordSoaringDatakeys.FLYING.get()));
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

    /** While flying, the player moves along its look at the speed, and the flight costs its consumption each tick. */
    public void flyingTick(SkillContainer container) {
        if (container.getDataManager().getDataValue(SwordSoaringDatakeys.FLYING.get())) {
            PlayerPatch<?> executor = container.getExecutor();
            executor.setStamina(executor.getStamina() - consumption);
            Vec3 motion = executor.getOriginal().m_20154_().m_82490_(speed);
            executor.getOriginal().m_20334_(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        }
    }
}
