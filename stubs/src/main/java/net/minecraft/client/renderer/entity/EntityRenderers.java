// Stand-in for Minecraft's entity renderer registry: the game's (the zombie's, the armour stand's and the dropped
// item's) and those mods register; the others draw nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.HashMap;
import java.util.Map;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    static {
        m_174036_(EntityType.f_20501_, ZombieRenderer::new);
        m_174036_(EntityType.f_20529_, ArmorStandRenderer::new);
        m_174036_(EntityType.f_20461_, ItemEntityRenderer::new);
    }

    /** register */
    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** createEntityRenderers: a type that none is registered for draws nothing */
    public static Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
        ForgeRegistries.ENTITY_TYPES.forEach(type -> renderers.computeIfAbsent(type, t -> new NoopRenderer<>(context)));
        return renderers;
    }

    /** createPlayerRenderers */
    public static Map<String, EntityRenderer<? extends Player>> m_174051_(EntityRendererProvider.Context context) {
        return Map.of("default", new PlayerRenderer(context, false), "slim", new PlayerRenderer(context, true));
    }
}
