// Stand-in for Curios' curio item: what a worn curio does.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
    /** curioTick: each tick of its wearer */
    default void curioTick(SlotContext slotContext, ItemStack stack) {
    }
}
