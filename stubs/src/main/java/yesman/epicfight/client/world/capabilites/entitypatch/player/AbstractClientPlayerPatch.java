// Stand-in for Epic Fight's patch of players seen by this client: each tick, a new item in the main hand is given to it.
package yesman.epicfight.client.world.capabilites.entitypatch.player;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class AbstractClientPlayerPatch<T extends AbstractClientPlayer> extends PlayerPatch<T> {
    private ItemStack prevHeldItem = ItemStack.f_41583_;

    @Override
    public void tick(LivingEvent.LivingTickEvent event) {
        super.tick(event);
        ItemStack mainHandItem = original.m_21205_();
        if (mainHandItem.m_41720_() != prevHeldItem.m_41720_()) {
            updateHeldItem(EpicFightCapabilities.getItemStackCapability(prevHeldItem), EpicFightCapabilities.getItemStackCapability(mainHandItem),
                    prevHeldItem, mainHandItem, InteractionHand.MAIN_HAND);
            prevHeldItem = mainHandItem.m_41777_();
        }
    }
}
