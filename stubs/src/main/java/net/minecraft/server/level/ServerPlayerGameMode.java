// Stand-in for Minecraft's server side of a player's interactions: a right click with an item.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeHooks;

public class ServerPlayerGameMode {
    /** player */
    protected final ServerPlayer f_9245_;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.f_9245_ = player;
    }

    /** useItemOn: the clicked block's use, then, unless that took the click, the held stack used on the block */
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
        InteractionResult result = level.m_8055_(hitResult.m_82425_()).m_60664_(level, player, hand, hitResult);
        if (result == InteractionResult.SUCCESS || result == InteractionResult.CONSUME) {
            return result;
        }
        return stack.m_41661_(new UseOnContext(player, hand, hitResult));
    }

    /** useItem: nothing while the item cools down; Forge's right click event, which may cancel it, then the item's use */
    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (player.m_36335_().m_41519_(stack.m_41720_())) {
            return InteractionResult.PASS;
        }
        InteractionResult cancelResult = ForgeHooks.onItemRightClick(player, hand);
        if (cancelResult != null) {
            return cancelResult;
        }
        return stack.m_41682_(level, player, hand).m_19089_();
    }
}
