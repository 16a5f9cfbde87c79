// Stand-in for Epic Fight's weapon capability presets: the capabilities it gives vanilla weapon classes.
package yesman.epicfight.world.capabilities.item;

import net.minecraft.world.item.Item;
import yesman.epicfight.gameasset.EpicFightSkills;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.item.CapabilityItem.Styles;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;

import java.util.Map;
import java.util.function.Function;

public class WeaponCapabilityPresets {
    /** One-handed with Sweeping Edge; two-handed (dual) with Dancing Edge when the off hand holds a sword too. */
    public static final Function<Item, CapabilityItem> SWORD = item -> new CapabilityItem(WeaponCategories.SWORD,
            entitypatch -> EpicFightCapabilities.getItemStackCapability(entitypatch.getOriginal().m_21206_()).getWeaponCategory()
                    == WeaponCategories.SWORD ? Styles.TWO_HAND : Styles.ONE_HAND,
            Map.of(Styles.ONE_HAND, EpicFightSkills.SWEEPING_EDGE, Styles.TWO_HAND, EpicFightSkills.DANCING_EDGE));
    public static final Function<Item, CapabilityItem> SHIELD = item -> new CapabilityItem(WeaponCategories.SHIELD, Styles.ONE_HAND, null);
}
