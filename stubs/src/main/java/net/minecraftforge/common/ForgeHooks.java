// Stand-in for Forge's common hooks: the game's calls that post Forge's events and apply their outcome.
package net.minecraftforge.common;

import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ForgeHooks {
    /** The right click event: its result when cancelled (a pass here), else null */
    public static InteractionResult onItemRightClick(Player player, InteractionHand hand) {
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)) ? InteractionResult.PASS : null;
    }

    /** The anvil event: false when it was cancelled or set the output (which then is the result, at its cost) */
    public static boolean onAnvilChange(AnvilMenu container, ItemStack left, ItemStack right, Container outputSlot, String name, long baseCost, Player player) {
        AnvilUpdateEvent e = new AnvilUpdateEvent(left, right, name, baseCost, player);
        if (MinecraftForge.EVENT_BUS.post(e)) {
            return false;
        }
        if (e.getOutput().m_41619_()) {
            return true;
        }
        outputSlot.m_6836_(0, e.getOutput());
        container.m_39020_((int) e.getCost());
        container.f_39000_ = e.getMaterialCost();
        return false;
    }
}
