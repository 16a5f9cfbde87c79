/*
 * Hooks the mod's client-side visuals into Forge's mod event bus, on the client only. At setup it
 * registers the chaos knight renderer and the summoning block renderer. At particle registration
 * it wires providers for both WOM's and this mod's particle types. When layers are added it
 * attaches extra layers to both player skin renderers and to Epic Fight's patched player renderer.
 * Forge calls each handler as its event fires, and the handlers share no state apart from the mesh
 * resources cleared before the layers are built.
 */
package com.nornetix.fight_more.events;

import com.nornetix.fight_more.blockentity.ModBlockEntities;
import com.nornetix.fight_more.blockentity.SummoningBlockRenderer;
import com.nornetix.fight_more.client.layer.BackItemLayer;
import com.nornetix.fight_more.client.layer.ClockworkWingsRenderLayer;
import com.nornetix.fight_more.client.mesh.FightMoreMeshResources;
import com.nornetix.fight_more.client.mesh.FightMoreVanillaMeshLayer;
import com.nornetix.fight_more.client.particle.CustomCherryParticle;
import com.nornetix.fight_more.client.particle.SharpCutParticle2;
import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.particle.FMparticles;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.jetbrains.annotations.NotNull;

import reascer.wom.client.particle.SharpCutParticle;
import reascer.wom.client.particle.SharpSlashParticle;
import reascer.wom.particle.WOMParticles;

import yesman.epicfight.api.client.forgeevent.PatchedRenderersEvent;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;

@Mod.EventBusSubscriber(modid = "fight_more", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The chaos knight reuses the vanilla zombie renderer and overrides only the texture
        // lookup, so every chaos knight is drawn with the one fixed texture below.
        EntityRenderers.m_174036_(ModEntities.CHAOS_KNIGHT.get(), context -> new ZombieRenderer(context) {
            @Override
            public @NotNull ResourceLocation m_5478_(@NotNull Zombie entity) {
                return ResourceLocation.fromNamespaceAndPath("fight_more", "textures/entity/chaos_knight.png");
            }
        });
        BlockEntityRenderers.m_173590_(ModBlockEntities.SUMMONING_BLOCK_ENTITY.get(), SummoningBlockRenderer::new);
    }

    /**
     * Lowest priority makes these registrations run after other listeners of the same event have
     * registered theirs.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onParticleRegistry(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(WOMParticles.SHARPCUT_CUT.get(), SharpCutParticle.Provider::new);
        event.registerSpecial(WOMParticles.SHARPCUT_SLASH.get(), new SharpSlashParticle.Provider());
        event.registerSpriteSet(FMparticles.SHARPCUT_CUT.get(), SharpCutParticle2.Provider::new);
        // Cherry particles only spawn outside the central area and within a fixed height band
        event.registerSpriteSet(FMparticles.CUSTOM_CHERRY.get(), spriteSet -> (particleTypeIn, world, x, y, z, xSpeed, ySpeed, zSpeed) -> {
            // A null return from a provider means no particle is created. For example, x=10, z=-30
            // spawns because |z| is not below 22, while x=10, z=5 is dropped.
            if (Math.abs(x) < 22 && Math.abs(z) < 22) {
                return null;
            }
            // Both bounds are inclusive: y=66 and y=89 spawn, but y=65.5 does not.
            if (y < 66 || y > 89) {
                return null;
            }
            return new CustomCherryParticle(world, x, y, z,xSpeed, ySpeed, zSpeed, spriteSet);
        });
    }



    /** The back weapons are drawn as a layer of Epic Fight's player renderer. */
    @SubscribeEvent
    public static void onPatchedRenderersModify(PatchedRenderersEvent.Modify event) {
        // The instanceof check skips the layer when the player entry is null or of another
        // renderer type, and it binds the renderer to the type that offers addCustomLayer.
        if (event.get(EntityType.f_20532_) instanceof PatchedLivingEntityRenderer<?, ?, ?> renderer) {
            renderer.addCustomLayer(new BackItemLayer<>());
        }
    }

    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        // Clearing first means each pass of this event builds its layers from empty mesh resources
        // rather than from ones left by an earlier pass.
        FightMoreMeshResources.clear();
        // Both skin models get the same layers, so the wings show whichever skin type a player
        // uses.
        addWingsLayerToPlayer(event, "default");
        addWingsLayerToPlayer(event, "slim");
    }

    private static void addWingsLayerToPlayer(EntityRenderersEvent.AddLayers event, String skinType) {
        // Any exception while looking up or attaching a layer is swallowed. A failure for one skin
        // type therefore neither stops the other from getting its layers nor aborts the event.
        try {
            PlayerRenderer playerRenderer = event.getSkin(skinType);
            // When getSkin gives no renderer for the skin name, neither layer is added.
            if (playerRenderer != null) {
                // The wings layer is added before the mesh layer, so it comes first of the two in
                // the renderer's layer list.
                playerRenderer.m_115326_(new ClockworkWingsRenderLayer<>(playerRenderer));
                playerRenderer.m_115326_(new FightMoreVanillaMeshLayer(playerRenderer));
            }
        } catch (Exception e) {
        }
    }
}
