// Stand-in for Epic Fight's extra damage of an attack: a calculator with the weapon's parameters.
package yesman.epicfight.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ExtraDamageInstance {
    /** A share (the first parameter) of the health the target has lost. */
    public static final ExtraDamage EVISCERATE_LOST_HEALTH =
            (attacker, hurtItem, target, baseDamage, params) -> (target.m_21233_() - target.m_21223_()) * params[0];

    private final ExtraDamage calculator;
    private final float[] params;

    public ExtraDamageInstance(ExtraDamage calculator, float... params) {
        this.calculator = calculator;
        this.params = params;
    }

    /** The damage added to the attack's base damage. */
    public float get(LivingEntity attacker, ItemStack hurtItem, LivingEntity target, float baseDamage) {
        return calculator.extraDamage(attacker, hurtItem, target, baseDamage, params);
    }

    public interface ExtraDamage {
        float extraDamage(LivingEntity attacker, ItemStack hurtItem, LivingEntity target, float baseDamage, float[] params);
    }
}
