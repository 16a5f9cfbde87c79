// Stand-in for Monster Expansion's Forge events: a line about its weapon capability under every sword's tooltip.
package net.saksolm.monsterexpansion.event;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "monsterexpansion")
public class CapabilityEvents {
    @SubscribeEvent
    public static void onWeaponTooltip(ItemTooltipEvent event) {
        if (event.getItemStack().m_41720_() instanceof SwordItem) {
            event.getToolTip().add(Component.m_237115_("tooltip.monsterexpansion.weapon_capability"));
        }
    }
}
