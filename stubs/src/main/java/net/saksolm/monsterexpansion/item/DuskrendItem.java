// Stand-in for Monster Expansion's Duskrend weapon: each hit landed with it adds a stack.
package net.saksolm.monsterexpansion.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DuskrendItem extends Item {
    public DuskrendItem(Properties properties) {
        super(properties);
    }

    /** hurtEnemy: one more of the stack's DuskrendStacks */
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41784_().m_128405_("DuskrendStacks", stack.m_41784_().m_128451_("DuskrendStacks") + 1);
        return true;
    }
}
