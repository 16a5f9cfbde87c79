// Stand-in for Forge's own mod: the attributes it adds to every living entity, and the fluid types.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("forge")
public class ForgeMod {
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "forge");
    public static final RegistryObject<Attribute> ENTITY_GRAVITY = ATTRIBUTES.register("entity_gravity",
            () -> new Attribute("forge.entity_gravity", 0.08D, -8.0D, 8.0D));
    private static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.FLUID_TYPES, "minecraft");
    public static final RegistryObject<FluidType> EMPTY_TYPE = FLUID_TYPES.register("empty", FluidType::new);
    public static final RegistryObject<FluidType> WATER_TYPE = FLUID_TYPES.register("water", FluidType::new);
    public static final RegistryObject<FluidType> LAVA_TYPE = FLUID_TYPES.register("lava", FluidType::new);

    /**
     * Only these two registers go on the mod bus here, while Forge's own constructor also loads
     * its configs and adds its listeners.
     */
    public ForgeMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ATTRIBUTES.register(bus);
        FLUID_TYPES.register(bus);
    }
}
