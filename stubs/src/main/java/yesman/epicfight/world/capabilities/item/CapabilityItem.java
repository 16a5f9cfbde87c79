// Stand-in for Epic Fight's item capability: an item's weapon category, the style its holder holds it in, and its innate
// skill for that style. Items get one through ItemCapabilityProvider; the others have EMPTY.
package yesman.epicfight.world.capabilities.item;

import net.minecraft.world.item.ItemStack;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

import java.util.Map;
import java.util.function.Function;

public class CapabilityItem {
    public static final CapabilityItem EMPTY = new CapabilityItem(WeaponCategories.NOT_WEAPON, Styles.COMMON, null);

    private final WeaponCategories category;
    private final Function<LivingEntityPatch<?>, Style> styleProvider;
    private final Map<Style, Skill> innateSkills;

    public CapabilityItem(WeaponCategories category, Style style, Skill innateSkill) {
        this(category, entitypatch -> style, innateSkill == null ? Map.of() : Map.of(style, innateSkill));
    }

    public CapabilityItem(WeaponCategories category, Function<LivingEntityPatch<?>, Style> styleProvider, Map<Style, Skill> innateSkills) {
        this.category = category;
        this.styleProvider = styleProvider;
        this.innateSkills = innateSkills;
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }

    public WeaponCategories getWeaponCategory() {
        return category;
    }

    public Style getStyle(LivingEntityPatch<?> entitypatch) {
        return styleProvider.apply(entitypatch);
    }

    /** The skill the weapon gives its holder in the style it is held in; null for none. */
    public Skill getInnateSkill(PlayerPatch<?> playerpatch, ItemStack itemstack) {
        return innateSkills.get(getStyle(playerpatch));
    }

    public enum WeaponCategories {
        NOT_WEAPON, SHIELD, SWORD
    }

    public enum Styles implements Style {
        COMMON, ONE_HAND, TWO_HAND
    }
}
