// Stand-in for Curios' inventory of an entity: stacks by slot type and index.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

public class ICuriosItemHandler {
    private final Map<String, Map<Integer, ItemStack>> curios = new LinkedHashMap<>();

    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        curios.computeIfAbsent(identifier, key -> new LinkedHashMap<>()).put(index, stack);
    }

    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        return curios.entrySet().stream().flatMap(slots -> slots.getValue().entrySet().stream()
                        .filter(slot -> filter.test(slot.getValue())).map(slot -> new SlotResult(slots.getKey(), slot.getKey(), slot.getValue())))
                .findFirst();
    }
}
