// Stand-in for Curios' events: each living tick ticks the curios its wearer wears.
package top.theillusivec4.curios.common.event;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

@Mod.EventBusSubscriber(modid = "curios")
public class CuriosEventHandler {
    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event) {
        // Every slot context here is non-cosmetic and visible; Curios takes both from the slot.
        CuriosApi.getCuriosInventory(event.getEntity()).resolve().ifPresent(handler -> handler.findCurios(stack -> stack.m_41720_() instanceof ICurioItem)
                .forEach(slot -> ((ICurioItem) slot.stack().m_41720_()).curioTick(
                        new SlotContext(slot.identifier(), event.getEntity(), slot.index(), false, true), slot.stack())));
    }
}
