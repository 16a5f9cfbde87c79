/*
 * Blocks use of the vanilla enchanting table whenever the mod with id mcde is loaded, except for
 * players with m_7500_ set. Injected at the head of use, it sets FAIL before the block's own code
 * runs. Where f_46443_ is set, the player also gets a red action-bar message saying the table is
 * disabled and to use the enchanting desk.
 */
package com.nornetix.fight_more.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EnchantmentTableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnchantmentTableBlock.class)
public abstract class EnchantingTableMixin {

    @Unique
    private static boolean fight_more$isMcdePresent() {
        // ModList is asked on each use, so nothing is cached.
        return ModList.get().isLoaded("mcde");
    }

    /**
     * require = 1 makes mixin application fail if the head of use cannot be matched.
     */
    @Inject(
            method = "use",
            at = @At("HEAD"),
            cancellable = true,
            require = 1
    )
    private void onUse(BlockState state, Level level, BlockPos pos,
                       Player player, InteractionHand hand,
                       BlockHitResult hit,
                       CallbackInfoReturnable<InteractionResult> cir) {
        if (!fight_more$isMcdePresent()) return;
        if (player.m_7500_()) return;
        // The message is sent only where f_46443_ is set, but FAIL is returned either way.
        if (level.f_46443_) {
            player.m_5661_(
                    Component.m_237113_("§c原版附魔台已禁用，请使用附魔书桌！"),
                    true
            );
        }
        cir.setReturnValue(InteractionResult.FAIL);
    }
}
