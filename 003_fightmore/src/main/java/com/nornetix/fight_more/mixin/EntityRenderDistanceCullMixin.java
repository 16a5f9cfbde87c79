/*
 * Overrides the render-distance check for entities using client config. An item entity whose item
 * id is listed in EXTENDED_ITEM_ENTITY_RENDER_ITEMS is forced visible within
 * EXTENDED_ITEM_ENTITY_RENDER_DISTANCE. Otherwise, a positive per-type cull distance hides
 * entities beyond it, and everything else falls back to the game's own test.
 */
package com.nornetix.fight_more.mixin;

import com.nornetix.fight_more.config.FightMoreClientConfig;


import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public class EntityRenderDistanceCullMixin {
    @Inject(method = "shouldRenderAtSqrDistance", at = @At("HEAD"), cancellable = true)
    private void fightMore$cullConfiguredEntities(double distanceSqr, CallbackInfoReturnable<Boolean> cir) {
        Entity entity = (Entity) (Object) this;
        if (entity instanceof ItemEntity itemEntity) {
            ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(itemEntity.m_32055_().m_41720_());
            if (itemId != null && FightMoreClientConfig.EXTENDED_ITEM_ENTITY_RENDER_ITEMS.get().contains(itemId.toString())) {
                double renderDistance = FightMoreClientConfig.EXTENDED_ITEM_ENTITY_RENDER_DISTANCE.get();
                // The distance arrives squared, so the limit is squared too: a limit of 64 is
                // compared against 4096. Items past it go on to the per-type check below.
                if (distanceSqr <= renderDistance * renderDistance) {
                    cir.setReturnValue(true);
                    return;
                }
            }
        }
        ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        if (entityId == null) return;
        double cullDistance = FightMoreClientConfig.getEntityRenderCullDistance(entityId);
        // A zero or negative cull distance means this type gets no override.
        if (cullDistance <= 0.0D) return;
        // Only hiding is forced here. With a cull distance of 32, a distanceSqr of 1100 (over
        // 1024) is hidden, while anything closer still goes through the game's test.
        if (distanceSqr > cullDistance * cullDistance) {
            cir.setReturnValue(false);
        }
    }
}
