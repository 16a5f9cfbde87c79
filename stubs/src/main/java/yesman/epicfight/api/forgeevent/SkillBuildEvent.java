// Stand-in for Epic Fight's skill build event, posted on every mod bus once the registries are filled; the skills'
// parameters are read from the data as they are built.
package yesman.epicfight.api.forgeevent;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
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

        /** With its parameters from the mod's data, data/<modid>/skill_parameters/<name>.json, when there are any. */
        public <T extends Skill> T build(String name, Function<SkillBuilder<T>, T> constructor, SkillBuilder<T> builder) {
            T skill = constructor.apply(builder.setRegistryName(new ResourceLocation(modid, name)));
            try (InputStream params = ClassLoader.getSystemResourceAsStream("data/" + modid + "/skill_parameters/" + name + ".json")) {
                if (params != null) {
                    skill.setParams(TagParser.m_129359_(new String(params.readAllBytes(), StandardCharsets.UTF_8)));
                }
            } catch (IOException | CommandSyntaxException e) {
                throw new IllegalStateException(e);
            }
            return skill;
        }
    }
}
