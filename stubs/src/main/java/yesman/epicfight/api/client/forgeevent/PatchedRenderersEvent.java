// Stand-in for Epic Fight's patched renderer events, posted on the mod buses when its resources reload.
package yesman.epicfight.api.client.forgeevent;

import com.google.gson.JsonElement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;
import yesman.epicfight.client.renderer.patched.entity.PatchedEntityRenderer;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;

import java.util.Map;
import java.util.function.Function;

public abstract class PatchedRenderersEvent extends Event {
    /** The patched renderers, to change. */
    public static class Modify extends PatchedRenderersEvent {
        private final Map<EntityType<?>, PatchedEntityRenderer<?, ?, ?>> renderers;

        public Modify(Map<EntityType<?>, PatchedEntityRenderer<?, ?, ?>> renderers) {
            this.renderers = renderers;
        }

        /** The type's patched renderer, or null. */
        public PatchedEntityRenderer<?, ?, ?> get(EntityType<?> entityType) {
            return renderers.get(entityType);
        }
    }

    /** Item renderers by id, which item skins name. */
    public static class RegisterItemRenderer extends PatchedRenderersEvent {
        private final Map<ResourceLocation, Function<JsonElement, RenderItemBase>> factories;

        public RegisterItemRenderer(Map<ResourceLocation, Function<JsonElement, RenderItemBase>> factories) {
            this.factories = factories;
        }

        public void addItemRenderer(ResourceLocation id, Function<JsonElement, RenderItemBase> factory) {
            factories.put(id, factory);
        }
    }
}
