// Stand-in for Forge's common hooks: the game's calls that post Forge's events and apply their outcome.
package net.minecraftforge.common;

import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import java.util.ArrayList;
import java.util.List;

public class ForgeHooks {
    /** The attack event: false when it was cancelled */
    public static boolean onLivingAttack(LivingEntity entity, DamageSource src, float amount) {
        return !MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity, src, amount));
    }

    /** The hurt event: the damage its listeners leave, none when it was cancelled */
    public static float onLivingHurt(LivingEntity entity, DamageSource src, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(entity, src, amount);
        return MinecraftForge.EVENT_BUS.post(event) ? 0.0F : event.getAmount();
    }

    /** The right click event: its result when cancelled (a pass here), else null */
    public static InteractionResult onItemRightClick(Player player, InteractionHand hand) {
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)) ? InteractionResult.PASS : null;
    }

    /**
     * An item used on a block: the blocks it sets are kept as snapshots, then each gets Forge's place event; a
     * cancelled one puts them all back
     */
    public static InteractionResult onPlaceItemIntoWorld(UseOnContext context) {
        Level level = context.m_43725_();
        level.captureBlockSnapshots = true;
        InteractionResult ret = context.m_43722_().m_41720_().m_6225_(context);
        level.captureBlockSnapshots = false;
        List<BlockSnapshot> snapshots = new ArrayList<>(level.capturedBlockSnapshots);
        level.capturedBlockSnapshots.clear();
        for (BlockSnapshot snapshot : snapshots) {
            if (ForgeEventFactory.onBlockPlace(context.m_43723_(), snapshot, context.m_43719_())) {
                snapshots.forEach(BlockSnapshot::restore);
                return InteractionResult.FAIL;
            }
        }
        return ret;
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
        container.setMaximumCost((int) e.getCost());
        container.f_39000_ = e.getMaterialCost();
        return false;
    }
}
