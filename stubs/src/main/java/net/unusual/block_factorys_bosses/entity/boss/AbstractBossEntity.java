// Stand-in for Block Factory's Bosses' boss base: named states, each lasting some ticks, and the ticks spent in the
// current one.
package net.unusual.block_factorys_bosses.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractBossEntity extends Monster {
    private final Map<String, State> states = new LinkedHashMap<>();
    private State state;
    private int timer;

    /** The first state is the one it starts in. */
    protected AbstractBossEntity(EntityType<? extends AbstractBossEntity> type, Level level, State... states) {
        super(type, level);
        for (State s : states) {
            this.states.put(s.name(), s);
        }
        state = states[0];
    }

    public State getState() {
        return state;
    }

    public int getTimer() {
        return timer;
    }

    public void setState(String name) {
        state = states.get(name);
        timer = 0;
    }

    @Override
    public void m_8119_() {
        tick();
    }

    /** The entity tick (m_8119_) under the name the boss classes use. */
    public void tick() {
        super.m_8119_();
        timer++;
    }

    public record State(String name, int duration) {
    }
}
