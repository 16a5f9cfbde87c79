// Stand-in for Epic Fight's render engine. It takes over drawing a living entity (Forge's pre-render event) when the
// entity's patch overrides rendering and a patched renderer exists for its type; it keeps the item renderers that
// the item skins (assets/namespace/item_skins/path.json, "renderer": a registered renderer id) name; it draws the
// health bars over living entities.
package yesman.epicfight.client.events.engine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import stubs.host.ModLoader;
import yesman.epicfight.api.client.forgeevent.PatchedRenderersEvent;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.gui.HealthBar;
import yesman.epicfight.client.renderer.patched.entity.PatchedEntityRenderer;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public class RenderEngine {
    private final Map<EntityType<?>, PatchedEntityRenderer<?, ?, ?>> entityRenderers = new HashMap<>();
    private final Map<Item, RenderItemBase> itemRenderers = new HashMap<>();
    private final RenderItemBase baseItemRenderer = new RenderItemBase(new JsonObject());
    private final HealthBar healthBar = new HealthBar();

    public RenderEngine() {
        MinecraftForge.EVENT_BUS.addListener(this::renderLivingEvent);
    }

    public RenderItemBase getItemRenderer(ItemStack stack) {
        return itemRenderers.getOrDefault(stack.m_41720_(), baseItemRenderer);
    }

    /** Epic Fight's resource reload: the patched renderers, which mods may change, then the item skins' renderers. */
    public void reload() {
        entityRenderers.clear();
        // Only these two entity types get a patched renderer before mods may change the map,
        // whereas Epic Fight registers patched renderers for many more vanilla mobs.
        entityRenderers.put(EntityType.f_20532_, new PatchedLivingEntityRenderer<>(Meshes.BIPED));
        entityRenderers.put(EntityType.f_20501_, new PatchedLivingEntityRenderer<>(Meshes.BIPED));
        ModLoader.postToMods(new PatchedRenderersEvent.Modify(entityRenderers));
        Map<ResourceLocation, Function<JsonElement, RenderItemBase>> factories = new HashMap<>();
        ModLoader.postToMods(new PatchedRenderersEvent.RegisterItemRenderer(factories));
        itemRenderers.clear();
        for (Item item : ForgeRegistries.ITEMS) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            Optional<URL> skin = Minecraft.m_91087_().m_91098_().m_213713_(new ResourceLocation(id.getNamespace(), "item_skins/" + id.getPath() + ".json"));
            if (skin.isPresent()) {
                try (Reader in = new InputStreamReader(skin.get().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                    itemRenderers.put(item, factories.get(new ResourceLocation(json.get("renderer").getAsString())).apply(json));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void renderLivingEvent(RenderLivingEvent.Pre<?, ?> event) {
        LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(event.getEntity(), LivingEntityPatch.class);
        PatchedEntityRenderer renderer = entityRenderers.get(event.getEntity().m_6095_());
        if (patch != null && renderer != null && patch.overrideRender()) {
            event.setCanceled(true);
            renderer.render(event.getEntity(), patch, event.getRenderer(), event.getMultiBufferSource(), event.getPoseStack(),
                    event.getPackedLight(), event.getPartialTick());
        }
        healthBar.drawIndicator(event.getEntity(), patch, EpicFightCapabilities.getEntityPatch(Minecraft.m_91087_().f_91074_,
                LocalPlayerPatch.class), event.getPoseStack(), event.getPartialTick());
    }
}
