// Stand-in for Weapons of Minecraft's living entity events: its weapons in the main hand regenerate stamina twice as
// fast.
package reascer.wom.events;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import reascer.wom.world.item.GesetzItem;
import reascer.wom.world.item.HerscherItem;
import yesman.epicfight.world.entity.ai.attributes.EpicFightAttributes;

import java.util.UUID;

/**
 * When a Gesetz or Herscher item is in the main hand, adds a MULTIPLY_BASE modifier of 2 with a
 * fixed UUID, which adds twice the base stamina regeneration.
 */
@Mod.EventBusSubscriber(modid = "wom")
public class WOMLivingEntityEvents {
    private static final UUID STAMINA_REGEN = UUID.fromString("5c1c3b1e-7a48-4d0c-9a57-2f3c2e1d8b61");

    @SubscribeEvent
    public static void itemAttributeModifiers(ItemAttributeModifierEvent event) {
        Item item = event.getItemStack().m_41720_();
        if (event.getSlotType() == EquipmentSlot.MAINHAND && (item instanceof GesetzItem || item instanceof HerscherItem)) {
            float multiplier = 2.0F;
            event.addModifier(EpicFightAttributes.STAMINA_REGEN,
                    new AttributeModifier(STAMINA_REGEN, "WOM stamina regen", multiplier, AttributeModifier.Operation.MULTIPLY_BASE));
        }
    }
}
