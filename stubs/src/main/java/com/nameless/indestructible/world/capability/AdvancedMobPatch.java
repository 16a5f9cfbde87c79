// Stand-in for Indestructible's patch of the mobs it makes fight with stamina, 15 when full.
package com.nameless.indestructible.world.capability;

import com.nameless.indestructible.world.capability.Utils.IAdvancedCapability;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class AdvancedMobPatch<T extends LivingEntity> extends LivingEntityPatch<T> implements IAdvancedCapability {
    private float stamina = 15.0F;

    @Override
    public float getStamina() {
        return stamina;
    }

    @Override
    public void setStamina(float stamina) {
        this.stamina = Math.max(0.0F, stamina);
    }
}
