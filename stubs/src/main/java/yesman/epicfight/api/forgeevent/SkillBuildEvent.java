// Stand-in for Epic Fight's skill build event, posted on every mod bus once the registries are filled.
package yesman.epicfight.api.forgeevent;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

import java.util.function.Function;

public class SkillBuildEvent extends Event {
    public ModRegistryWorker createRegistryWorker(String modid) {
        return new ModRegistryWorker(modid);
    }

    /** Builds one mod's skills, each under its id. */
    public static class ModRegistryWorker {
        private final String modid;

        ModRegistryWorker(String modid) {
            this.modid = modid;
        }

        public <T extends Skill> T build(String name, Function<SkillBuilder<T>, T> constructor, SkillBuilder<T> builder) {
            return constructor.apply(builder.setRegistryName(new ResourceLocation(modid, name)));
        }
    }
}
