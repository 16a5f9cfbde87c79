/*
 * Stops Epic Fight's item-use-start handler from overriding the use duration for a chosen set of
 * items. The injection sits just before the setDuration call inside a lambda of itemUseStartEvent.
 * Cancelling skips setDuration and the rest of that lambda for matching stacks. An item matches if
 * it is a UniqueSwordItem, the ModItems THE_IMMOLATOR or THE_ANNIHILATOR, or registered under
 * either of two namespaces.
 */
package com.nornetix.fight_more.mixin.epicfight;

import com.github.L_Ender.cataclysm.init.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.sweenus.simplyswords.item.UniqueSwordItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.events.PlayerEvents;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@Mixin(value = PlayerEvents.class, remap = false)
public abstract class PlayerEventsMixin {

    // Lambda 方法的简化注入
    @Inject(method = "lambda$itemUseStartEvent$10",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraftforge/event/entity/living/LivingEntityUseItemEvent$Start;setDuration(I)V",
                    remap = false),
            remap = false,
            cancellable = true)
    private static void preventBlockDurationOverride(
            LivingEntityUseItemEvent.Start event,
            PlayerPatch playerpatch,
            CallbackInfo ci)
    {
        ItemStack stack = event.getItem(); // 获取物品堆

        // 在 SetDuration 之前检测并阻止执行
        if (fight_more$isTargetItem(stack)) {
            // Cancelling at this INVOKE point returns from the lambda before setDuration runs, so
            // the event's duration is not replaced there.
            ci.cancel(); // 直接取消本次 setDuration 调用
        }
    }

    // 统一物品判断逻辑 (必须使用 @Unique 且为 static)
    @Unique
    private static boolean fight_more$isTargetItem(ItemStack stack) {
        // An empty stack never matches, so no registry or instanceof checks run for it.
        if (stack.m_41619_()) return false;

        Item item = stack.m_41720_();

        // 检测维度
        return item instanceof UniqueSwordItem ||      // SW
                item == ModItems.THE_IMMOLATOR.get() ||     // CA-IMMOLATOR
                item == ModItems.THE_ANNIHILATOR.get() ||     // CA-ANNIHILATOR
                fight_more$isLGItem(stack);                 // LG
    }

    // 检测是否为 LG或 ME 物品 (同样 static 方法)
    @Unique
    private static boolean fight_more$isLGItem(ItemStack stack) {
        ResourceLocation rl = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // Matching is by namespace only, so every item registered under legendary_monsters or
        // monsterexpansion is included. An item with no registry key yields false.
        return rl != null && (rl.m_135827_().equals("legendary_monsters") || rl.m_135827_().equals("monsterexpansion"));
    }
}
