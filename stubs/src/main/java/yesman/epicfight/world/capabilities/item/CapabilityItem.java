// Stand-in for Epic Fight's item capability: weapon category and innate skill. Items that Epic Fight gives no weapon
// capability have EMPTY.
package yesman.epicfight.world.capabilities.item;

import net.minecraft.world.item.ItemStack;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class CapabilityItem {
    public static final CapabilityItem EMPTY = new CapabilityItem(WeaponCategories.NOT_WEAPON, null);

    private final WeaponCategories category;
    private final Skill innateSkill;

    public CapabilityItem(WeaponCategories category, Skill innateSkill) {
        this.category = category;
        this.innateSkill = innateSkill;
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }

    public WeaponCategories getWeaponCategory() {
        return category;
    }

    public Skill getInnateSkill(PlayerPatch<?> playerpatch, ItemStack itemstack) {
        return innateSkill;
    }

    public enum WeaponCategories {
        NOT_WEAPON, SHIELD
    }
}
