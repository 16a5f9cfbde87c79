package com.nornetix.fight_more.events;

import com.nornetix.fight_more.client.layer.ClockworkWingsRenderLayer;
import com.nornetix.fight_more.entity.ModEntities;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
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

/**
 * These handlers are on the MOD bus and client side only, so they run during mod loading and never
 * on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "fight_more", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // 注册混沌骑士渲染器
        EntityRenderers.m_174036_(ModEntities.CHAOS_KNIGHT.get(), context -> new ZombieRenderer(context) {
            @Override
            public @NotNull ResourceLocation m_5478_(@NotNull Zombie entity) {
                // The chaos knight reuses ZombieRenderer, and this override supplies its own
                // texture path.
                return ResourceLocation.fromNamespaceAndPath("fight_more", "textures/entity/chaos_knight.png");
            }
        });
    }
    
    //粒子事件（WOM）
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onParticleRegistry(RegisterParticleProvidersEvent event) {
        // These registrations run at LOWEST priority, after the other listeners of this event.
        event.registerSpriteSet(WOMParticles.SHARPCUT_CUT.get(), SharpCutParticle.Provider::new);
        event.registerSpecial(WOMParticles.SHARPCUT_SLASH.get(), new SharpSlashParticle.Provider());
    }

    // 注册发条之翼渲染层
    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        // 为默认模型的玩家添加层
        addWingsLayerToPlayer(event, "default");
        // 为细手臂模型的玩家添加层
        addWingsLayerToPlayer(event, "slim");
    }

    /**
     * skinType names the player model. Both "default" and "slim" are passed, otherwise players on
     * one model would lack the wings.
     */
    private static void addWingsLayerToPlayer(EntityRenderersEvent.AddLayers event, String skinType) {
        // Any exception is swallowed here, so if one model fails, the other still gets its layer
        // and the event continues.
        try {
            // 尝试获取玩家渲染器
            PlayerRenderer renderer = event.getSkin(skinType);
            if (renderer != null) {
                // 添加发条之翼渲染层
                renderer.m_115326_(new ClockworkWingsRenderLayer<>(renderer));
            }
        } catch (Exception e) {
            // 如果获取渲染器失败，静默处理
        }
    }
}
