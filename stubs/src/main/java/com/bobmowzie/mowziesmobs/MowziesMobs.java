// Stand-in for Mowzie's Mobs: registers its wrought helmet, armour drawn by GeckoLib, and its items.
package com.bobmowzie.mowziesmobs;

import com.bobmowzie.mowziesmobs.server.item.ItemHandler;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

@Mod("mowziesmobs")
public class MowziesMobs {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mowziesmobs");
    public static final RegistryObject<Item> WROUGHT_HELMET = ITEMS.register("wrought_helmet", WroughtHelmet::new);

    /**
     * This stub registers only the wrought helmet and the earthrend gauntlet, unlike Mowzie's Mobs
     * itself, which registers many more items, as well as its entities, sounds and particles.
     */
    public MowziesMobs() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ItemHandler.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    static class WroughtHelmet extends ArmorItem implements IClientItemExtensions {
        private final GeoArmorRenderer<WroughtHelmet> renderer = new GeoArmorRenderer<>(new GeoModel<>() {
            @Override
            public ResourceLocation getModelResource(WroughtHelmet animatable) {
                return new ResourceLocation("mowziesmobs", "geo/wrought_helmet.geo.json");
            }

            @Override
            public ResourceLocation getTextureResource(WroughtHelmet animatable) {
                return new ResourceLocation("mowziesmobs", "textures/item/wrought_helmet.png");
            }
        });

        WroughtHelmet() {
            super(() -> "mowziesmobs:wrought", Type.HELMET, new Item.Properties().m_41503_(400));
        }

        @Override
        public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot,
                                                      HumanoidModel<?> original) {
            renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
            return renderer;
        }
    }
}
