// Stand-in for the Avalon mod: two weapons, and the Epic Fight item renderers their item skins name (a mesh weapon,
// and an animated weapon with its own armature).
package com.merlin204.avalon;

import com.merlin204.avalon.entity.client.renderer.patch.item.RenderAnimationItem;
import com.merlin204.avalon.entity.client.renderer.patch.item.RenderMeshItem;
import com.merlin204.avalon.item.animationitem.IAvalonAnimationItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.forgeevent.PatchedRenderersEvent;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.gameasset.Armatures;

@Mod("avalon")
public class Avalon {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "avalon");

    static {
        ITEMS.register("mesh_blade", () -> new Item(new Item.Properties()));
        ITEMS.register("animated_blade", AnimatedBlade::new);
    }

    public Avalon() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(bus);
        bus.addListener(EventPriority.NORMAL, false, PatchedRenderersEvent.RegisterItemRenderer.class, event -> {
            event.addItemRenderer(new ResourceLocation("avalon", "mesh_item"), RenderMeshItem::new);
            event.addItemRenderer(new ResourceLocation("avalon", "animation_item"), RenderAnimationItem::new);
        });
    }

    static class AnimatedBlade extends Item implements IAvalonAnimationItem {
        AnimatedBlade() {
            super(new Item.Properties());
        }

        @Override
        public AssetAccessor<? extends Armature> getArmature() {
            return Armatures.BIPED;
        }
    }
}
