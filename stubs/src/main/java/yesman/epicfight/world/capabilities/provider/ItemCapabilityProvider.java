// Stand-in for Epic Fight's table of item capabilities: what its weapon data gives an item, else the default for the
// item's class (a sword, a shield, or one a mod's weapon data names), else none.
package yesman.epicfight.world.capabilities.provider;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCapabilityPresets;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class ItemCapabilityProvider {
    private static final Map<Class<? extends Item>, Function<Item, CapabilityItem>> CAPABILITY_BY_CLASS = new HashMap<>(Map.of(
            SwordItem.class, WeaponCapabilityPresets.SWORD, ShieldItem.class, WeaponCapabilityPresets.SHIELD));
    private static final Map<Item, CapabilityItem> CAPABILITIES = new HashMap<>();

    /** A mod's weapon data: the capability of its items of that class. */
    public static void put(Class<? extends Item> type, Function<Item, CapabilityItem> preset) {
        CAPABILITY_BY_CLASS.put(type, preset);
    }

    /** The capability weapon data gave the item, else the one of its nearest class that has a default. */
    public static CapabilityItem get(Item item) {
        CapabilityItem capability = CAPABILITIES.get(item);
        for (Class<?> type = item.getClass(); capability == null && type != Item.class; type = type.getSuperclass()) {
            Function<Item, CapabilityItem> preset = CAPABILITY_BY_CLASS.get(type);
            if (preset != null) {
                capability = preset.apply(item);
                CAPABILITIES.put(item, capability);
            }
        }
        return capability == null ? CapabilityItem.EMPTY : capability;
    }
}
