// Stand-in for Minecraft's particle engine: the providers by type (made on a resource reload, with Forge's event),
// the particles alive, their ticks and their drawing, each render type's batch begun and ended by that type.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Matrix4f;
import stubs.host.ModLoader;
import stubs.host.Recorder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class ParticleEngine {
    /** The particles alive, oldest first. */
    public final List<Particle> particles = new ArrayList<>();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final TextureManager textureManager = new TextureManager();

    /** register: a provider without sprites */
    public <T extends ParticleOptions> void m_107381_(ParticleType<T> type, ParticleProvider<T> provider) {
        providers.put(type, provider);
    }

    /** register: a provider made from the sprites that assets/namespace/particles/path.json lists under "textures" */
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        Optional<URL> json = Minecraft.m_91087_().m_91098_().m_213713_(new ResourceLocation(id.getNamespace(), "particles/" + id.getPath() + ".json"));
        if (json.isPresent()) {
            try (Reader in = new InputStreamReader(json.get().openStream(), StandardCharsets.UTF_8)) {
                for (JsonElement texture : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("textures")) {
                    sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        providers.put(type, registration.m_107419_((age, lifetime) -> sprites.get(age * (sprites.size() - 1) / lifetime)));
    }

    /** createParticle: the type's provider makes it, if it makes one */
    @SuppressWarnings("unchecked")
    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
        Particle particle = provider == null ? null
                : provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            particles.add(particle);
        }
        return particle;
    }

    /** tick */
    public void m_107388_() {
        List.copyOf(particles).forEach(Particle::m_5989_);
        particles.removeIf(particle -> !particle.m_107276_());
    }

    /** add */
    public void m_107344_(Particle particle) {
        particles.add(particle);
    }

    /** Draws the particles batch by batch, one batch per render type (recorded as "particles <type>"), which begins and ends it. */
    public void render(VertexConsumer consumer, Camera camera, float partialTicks) {
        Map<ParticleRenderType, List<Particle>> batches = new LinkedHashMap<>();
        particles.forEach(particle -> batches.computeIfAbsent(particle.getRenderType(), type -> new ArrayList<>()).add(particle));
        Tesselator tesselator = Tesselator.m_85913_();
        batches.forEach((type, batch) -> {
            Recorder.draw("particles " + type, new Matrix4f());
            type.m_6505_(tesselator.m_85915_(), textureManager);
            batch.forEach(particle -> particle.m_5744_(consumer, camera, partialTicks));
            type.m_6294_(tesselator);
        });
    }

    /** The game's providers, then those the mods register. */
    public void reload() {
        providers.clear();
        m_107378_(ParticleTypes.f_123777_, CampfireSmokeParticle.CosyProvider::new);
        ModLoader.postToMods(new RegisterParticleProvidersEvent(this));
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        /** create */
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }
}
