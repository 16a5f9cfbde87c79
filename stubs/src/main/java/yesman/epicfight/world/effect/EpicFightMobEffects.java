// Stand-in for Epic Fight's effects.
package yesman.epicfight.world.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EpicFightMobEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "epicfight");
    /** Epic Fight does not stun an entity that has it. */
    public static final RegistryObject<MobEffect> STUN_IMMUNITY = EFFECTS.register("stun_immunity",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x8B8B8B) { });
}
