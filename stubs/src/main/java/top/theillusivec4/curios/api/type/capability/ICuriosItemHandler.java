// Stand-in for Curios' inventory of one entity: the stacks in its slots, by slot id and index. Changing a slot posts
// Curios' change event.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.event.CurioChangeEvent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

public class ICuriosItemHandler {
    private final LivingEntity wearer;
    private final Map<String, ItemStack> stacks = new LinkedHashMap<>();

    public ICuriosItemHandler(LivingEntity wearer) {
        this.wearer = wearer;
    }

    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        ItemStack from = stacks.getOrDefault(identifier + index, ItemStack.f_41583_);
        stacks.put(identifier + index, stack);
        MinecraftForge.EVENT_BUS.post(new CurioChangeEvent(wearer, identifier, index, from, stack));
    }

    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        return stacks.values().stream().filter(filter).findFirst().map(SlotResult::new);
    }
}
