// Stand-in for Curios' inventory of one entity: the stacks in its slots, by slot id and index. Changing a slot on the
// server posts Curios' change event and sends the slot to the wearer's client and those tracking it.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.PacketDistributor;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.event.CurioChangeEvent;
import top.theillusivec4.curios.common.network.NetworkHandler;
import top.theillusivec4.curios.common.network.server.sync.SPacketSyncStack;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

public class ICuriosItemHandler {
    private final LivingEntity wearer;
    private final Map<String, Map<Integer, ItemStack>> curios = new LinkedHashMap<>();

    public ICuriosItemHandler(LivingEntity wearer) {
        this.wearer = wearer;
    }

    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        // Any id and index is taken, and a missing slot is created; Curios sets a stack only in a
        // slot the entity has.
        ItemStack from = curios.computeIfAbsent(identifier, key -> new LinkedHashMap<>()).put(index, stack);
        if (!wearer.m_9236_().f_46443_) {
            MinecraftForge.EVENT_BUS.post(new CurioChangeEvent(wearer, identifier, index, from == null ? ItemStack.f_41583_ : from, stack));
            NetworkHandler.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> wearer),
                    new SPacketSyncStack(wearer.m_19879_(), identifier, index, stack));
        }
    }

    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        return findCurios(filter).stream().findFirst();
    }

    public List<SlotResult> findCurios(Predicate<ItemStack> filter) {
        return curios.entrySet().stream().flatMap(slots -> slots.getValue().entrySet().stream()
                        .filter(slot -> filter.test(slot.getValue())).map(slot -> new SlotResult(slots.getKey(), slot.getKey(), slot.getValue())))
                .toList();
    }
}
