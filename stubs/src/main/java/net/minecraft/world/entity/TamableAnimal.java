// Stand-in for Minecraft's tamable animal; each is tamed here as a wolf is, by a player holding a bone.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class TamableAnimal extends Animal {
    private boolean tame;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** isTame */
    public boolean m_21824_() {
        return tame;
    }

    /** setTame */
    public void m_7105_(boolean tame) {
        this.tame = tame;
    }

    /** mobInteract: a held bone is used up and tames the animal, unless Forge's tame event is cancelled */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (tame || !stack.m_150930_(Items.f_42500_)) {
            return super.m_6071_(player, hand);
        }
        stack.m_41774_(1);
        if (!m_9236_().f_46443_ && !ForgeEventFactory.onAnimalTame(this, player)) {
            m_7105_(true);
        }
        return InteractionResult.SUCCESS;
    }
}
