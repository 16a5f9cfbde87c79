// Stand-in for Indestructible's advanced mob capability: a mob patch with stamina.
package com.nameless.indestructible.world.capability.Utils;

public interface IAdvancedCapability {
    float getStamina();

    void setStamina(float stamina);
}
