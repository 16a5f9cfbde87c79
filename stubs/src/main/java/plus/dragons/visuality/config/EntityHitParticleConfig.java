// Stand-in for Visuality's hit particle config: on or off, how many particles a hit spawns, and which, per entity type;
// read from the run folder's config/visuality/entity_hit_particles.json, which Visuality writes from its defaults first.
package plus.dragons.visuality.config;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import plus.dragons.visuality.data.ParticleWithVelocity;
import stubs.host.Host;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.IdentityHashMap;

public class EntityHitParticleConfig {
    protected boolean enabled;
    protected int minAmount;
    protected int maxAmount;
    protected IdentityHashMap<EntityType<?>, ParticleWithVelocity> particles = new IdentityHashMap<>();

    public EntityHitParticleConfig() {
        Path file = Host.runDir().resolve("config/visuality/entity_hit_particles.json");
        JsonObject json;
        try {
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                try (InputStream defaults = ClassLoader.getSystemResourceAsStream("visuality/entity_hit_particles.json")) {
                    Files.copy(defaults, file);
                }
            }
            json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        enabled = json.get("enabled").getAsBoolean();
        minAmount = json.get("min_amount").getAsInt();
        maxAmount = json.get("max_amount").getAsInt();
        for (JsonElement element : json.getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject();
            ParticleOptions particle = (ParticleOptions) ForgeRegistries.PARTICLE_TYPES.getValue(
                    new ResourceLocation(entry.getAsJsonObject("particle").get("type").getAsString()));
            JsonArray v = entry.getAsJsonArray("velocity");
            Vec3 velocity = new Vec3(v.get(0).getAsDouble(), v.get(1).getAsDouble(), v.get(2).getAsDouble());
            for (JsonElement entity : entry.getAsJsonArray("entities")) {
                particles.put(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(entity.getAsString())),
                        new ParticleWithVelocity(particle, velocity));
            }
        }
    }
}
