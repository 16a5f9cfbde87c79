// Stand-in for Simply Swords' unique swords, each with its own right-click ability.
package net.sweenus.simplyswords.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class UniqueSwordItem extends SwordItem {
    public UniqueSwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
