package com.nornetix.fight_more.events;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "fight_more")
public class ForgeEvents {
    /** One fixed id, so a second boost replaces the first instead of stacking. */
    private static final UUID TAMED_HEALTH_BOOST_UUID = UUID.fromString("4f1c8a2e-7b3d-4e5a-9c61-2d8f0b7e3a15");

    /** Doubles the entity's base max health and heals it to the new maximum. */
    public static void applyTamedHealthBoost(LivingEntity entity) {
        AttributeInstance maxHealth = entity.m_21051_(Attributes.f_22276_);
        if (maxHealth == null) return;
        maxHealth.m_22120_(TAMED_HEALTH_BOOST_UUID);
        maxHealth.m_22118_(new AttributeModifier(TAMED_HEALTH_BOOST_UUID, "Tamed health boost", 1.0D, AttributeModifier.Operation.MULTIPLY_BASE));
        entity.m_21153_(entity.m_21233_());
    }

    /** An entity listed in ModEvents.MOB_GEMDROPS drops a copy of its gem. */
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        ItemStack gem = id == null ? null : ModEvents.MOB_GEMDROPS.get(id.toString());
        if (gem != null) {
            event.getDrops().add(new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), gem.m_41777_()));
        }
    }

    /** A mount tagged MyHorseNoFall (CompanionManagerMixin) takes no fall damage. */
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        if (event.getEntity().getPersistentData().m_128471_("MyHorseNoFall")) {
            event.setCanceled(true);
        }
    }
}
