// Stand-in for Epic Fight's armour texture event: a piece's texture, which no listener here replaces.
package yesman.epicfight.api.client.forgeevent;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class AnimatedArmorTextureEvent extends Event {
    private ResourceLocation resultLocation;

    public AnimatedArmorTextureEvent(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> model) {
    }

    public ResourceLocation getResultLocation() {
        return resultLocation;
    }
}
