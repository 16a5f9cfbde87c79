// Stand-in for Forge's level events.
package net.minecraftforge.event.level;

import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class LevelEvent extends Event {
    private final Level level;

    public LevelEvent(Level level) {
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    /** A level loads: on the server, each level as the server starts. */
    public static class Load extends LevelEvent {
        public Load(Level level) {
            super(level);
        }
    }
}
