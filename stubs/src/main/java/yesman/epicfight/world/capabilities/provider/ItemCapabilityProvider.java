// Stand-in for Epic Fight's table of item capabilities, which its weapon data fills.
package yesman.epicfight.world.capabilities.provider;

import net.minecraft.world.item.Item;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

import java.util.HashMap;
import java.util.Map;

public class ItemCapabilityProvider {
    private static final Map<Item, CapabilityItem> CAPABILITIES = new HashMap<>();

    public static void put(Item item, CapabilityItem capability) {
        CAPABILITIES.put(item, capability);
    }

    public static CapabilityItem get(Item item) {
        return CAPABILITIES.getOrDefault(item, CapabilityItem.EMPTY);
    }
}
