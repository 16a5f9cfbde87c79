// Stand-in for Epic Fight's item capability: an item's weapon category, the style it is held in, and its innate
// skill. Items get one through ItemCapabilityProvider; the others have EMPTY.
package yesman.epicfight.world.capabilities.item;

import net.minecraft.world.item.ItemStack;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class CapabilityItem {
    public static final CapabilityItem EMPTY = new CapabilityItem(WeaponCategories.NOT_WEAPON, Styles.COMMON, null);

    private final WeaponCategories category;
    private final Style style;
    private final Skill innateSkill;

    public CapabilityItem(WeaponCategories category, Style style, Skill innateSkill) {
        this.category = category;
        this.style = style;
        this.innateSkill = innateSkill;
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }

    public WeaponCategories getWeaponCategory() {
        return category;
    }

    public Style getStyle(LivingEntityPatch<?> entitypatch) {
        return style;
    }

    /** The skill the weapon gives its holder; null for none. */
    public Skill getInnateSkill(PlayerPatch<?> playerpatch, ItemStack itemstack) {
        return innateSkill;
    }

    public enum WeaponCategories {
        NOT_WEAPON, DAGGER, SHIELD, SWORD
    }

    public enum Styles implements Style {
        COMMON, ONE_HAND, TWO_HAND
    }
}
